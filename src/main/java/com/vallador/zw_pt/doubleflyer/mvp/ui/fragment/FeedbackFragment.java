/*
 * Shows a list of feedback items for one id in a RecyclerView and loads that list lazily.
 * Arguments are read and the first request is sent only once, when the fragment is both prepared
 * and visible to the user. The presenter sends back an adapter through setAdapter. Child clicks on
 * a row go back to the presenter along with the item's id, the fragment manager and the row
 * position. Pull-to-refresh re-requests the list with the same id and mode.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkFeedbackAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import javax.inject.Inject;

public class FeedbackFragment extends WEFragment<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.work_recycler)
    RecyclerView workRecycler;
    /**
     * Set from the "id" argument on first load. A value of -1 means no id was given, and then no
     * request is sent.
     */
    private int mId;
    /**
     * Chooses the presenter's request mode and whether rows get dividers.
     */
    private boolean isFeedback;
    /**
     * One-shot flag that keeps the argument read and the first request from running again.
     */
    private boolean isFirst = true;
    /**
     * Mirrors the user-visible hint and is one of the three conditions in initData.
     */
    private boolean isVisible;
    private LoadingDialog mDialog;

    @Inject
    public FeedbackFragment() {
    }

    @Override
    protected int initView() {
        return R.layout.feed_back_fragment;
    }

    /**
     * Packs the id and mode into the arguments, so they survive recreation. initData reads them
     * back with the defaults -1 and false.
     */
    public static FeedbackFragment getDefault(int id, boolean isFeedback) {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("isFeedback", isFeedback);
        feedbackFragment.setArguments(bundle);
        return feedbackFragment;
    }

    @Override
    public void showNetError() {
        // Delegates to the inherited showNetError(boolean). Showing and hiding differ only in the
        // flag passed.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void finished() {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void requestRefresh() {
        // Reuses the id and mode read in initData, and skips the request when the id is -1.
        if (mId != -1) {
            mPresenter.requestWorks(mId, isFeedback);
        }
    }

    @Override
    protected void initData() {
        // Loads only on the first call where all three flags hold. For example, when created off
        // screen, isVisible is false and nothing happens. When the tab is swiped to,
        // setUserVisibleHint(true) calls this again. If isPrepared, which is inherited, is also
        // true, the request goes out and isFirst becomes false, so later visits do not reload.
        if (isFirst && isPrepared && isVisible) {
            Bundle bundle = getArguments();
            mId = bundle.getInt("id", -1);
            isFeedback = bundle.getBoolean("isFeedback", false);
            if (mId != -1) {
                mPresenter.requestWorks(mId, isFeedback);
            }
            isFirst = false;
        }

    }

    @Override
    public void setAdapter(WorkFeedbackAdapter mAdapter) {
        workRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A divider one dp high, in the background color, is added only in feedback mode.
        if (isFeedback) {
            workRecycler.addItemDecoration(new DividerDecoration((int) CommonUtils.dip2px(getActivity(), 1), 0, 0, ResourceUtils.getColor(getActivity(), R.color.background_f6f7fa)));
        }
        workRecycler.setAdapter(mAdapter);
        // The empty view is attached to the RecyclerView's parent, so it shows in the same
        // container when the adapter has no items.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) workRecycler.getParent());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the item at the clicked position and passes its id, with the position,
                // to the presenter, which shows the dialog for that item.
                WorkCurrent.FeedbacksBean feedbackBean = mAdapter.getItem(position);
                mPresenter.showDialog(feedbackBean.getId(), getFragmentManager(), position);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after the base call and keeps isVisible in step with it. Becoming
        // visible retries the lazy first load.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }
}
