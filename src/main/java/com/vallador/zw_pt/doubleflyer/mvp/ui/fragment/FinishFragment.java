/*
 * Lists finished approval messages under a horizontal row of filter chips. initData asks the
 * presenter to set up the filters and to load the events. setFileterAdater and setAdapter wire up
 * the adapters it builds. A refresh reloads the events, and reaching the end of the list calls
 * presenter.loadMore. Tapping an unchecked chip checks it and filters by its value, while tapping
 * a message opens the screen JumpUtils picks for it. An OK result for the request code below
 * removes the returned position through the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FinishContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FinishPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class FinishFragment extends WEFragment<FinishPresenter> implements FinishContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.finish_recycler)
    RecyclerView mFinishRecycler;

    private LoadingDialog mDialog;
    /**
     * Request code checked in onActivityResult; results for any other code are ignored.
     */
    private final int DYNAMIC_AUDIT_DETAIL = 1001;//动态审批

    @Override
    protected void initData() {
        mPresenter.initFilter();
        mPresenter.getFinishApproveEvent();
    }

    @Override
    public void showLoading(String content) {
        // Shows no dialog while the fragment is hidden from the user; hideLoading still dismisses
        // a dialog that is already showing.
        if (!getUserVisibleHint()) {
            return;
        }
        // The dialog is created on first use and reused for later calls.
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
        UiUtils.startActivity(intent);
    }

    @Override
    protected void requestRefresh() {
        // Reloads through the same presenter call initData uses; the filter row is not rebuilt.
        mPresenter.getFinishApproveEvent();
    }

    @Override
    public void showNetError() {
        // Passes to the base class's boolean overload, with true to show the error and false to
        // hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(FHomeInfoAdapter mAdapter, boolean end) {
        mFinishRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mFinishRecycler.getParent());
        mFinishRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0, 0, true));
        mAdapter.setOnLoadMoreListener(this, mFinishRecycler);
        // Closes load-more at once when the presenter reports the end, or when fewer items arrived
        // than presenter.size. For example, 7 items against a size of 10 calls loadMoreEnd, so
        // onLoadMoreRequested is not fired for that list.
        if (end)
            mAdapter.loadMoreEnd();
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        mFinishRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JPushMsg message = mAdapter.getItem(position);
                JumpUtils.startActivity(message, getActivity(), true);
            }
        });
    }

    @Override
    public void finished() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == DYNAMIC_AUDIT_DETAIL) {
            // -1 is the fallback when the extra is absent, and such a result removes nothing.
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                return;
            }
            mPresenter.remove(position);
        }
    }

    @Override
    public void setFileterAdater(ApproveFilterAdapter filterAdapter) {
        mRvFilter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Binding the adapter to the list lets getViewByPosition below find the check box of a row
        // that is on screen.
        filterAdapter.bindToRecyclerView(mRvFilter);
        mRvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveFilter filter = filterAdapter.getItem(position);
                // Tapping the chip that is already checked does nothing, so the same filter is not
                // requested twice.
                if (!filter.isChecked()) {
                    filter.setChecked(true);
                    // Updates the visible check box directly. It is null when the row is off
                    // screen, and then only the model's flag changes.
                    View childAt = filterAdapter.getViewByPosition(position, R.id.ck_filter);
                    if (childAt != null) {
                        ((CheckBox) childAt).setChecked(true);
                    }
                    filterAdapter.setLastNoCheck(position);
                    mPresenter.filter(filter.getValue());
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the next batch when the list is scrolled to its end.
        mPresenter.loadMore();
    }

    @Override
    protected int initView() {
        return R.layout.fragment_finish;
    }
}
