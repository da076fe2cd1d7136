/*
 * Lists the questions the presenter loads with getClaimQuestions, with pull-to-refresh and paging,
 * the same way as the all-questions screen. It adds two behaviours. Tapping a child view of a row
 * opens a score dialog for that row's stars. Tapping the row itself records its position before
 * opening the answer screen. When an OnlineDraftBus event arrives on the main thread, the
 * presenter marks the row at that recorded position as draft or not.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.entry.bus.OnlineDraftBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerClaimContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerClaimPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClaimQuestionAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineAnswerClaimFragment extends WEFragment<OnlineAnswerClaimPresenter> implements OnlineAnswerClaimContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.smart_layout)
    SpringView mSmartLayout;
    @BindView(R.id.rv_base)
    RecyclerView mRvAnswer;

    private LoadingDialog mDialog;
    /**
     * Position of the last tapped row, kept so the draft event can be applied to it. It stays 0 if
     * no row was ever tapped, so an event at that point updates the first row.
     */
    private int pos;
    @Inject
    public OnlineAnswerClaimFragment() {
    }

    @Override
    public void finished() {

    }

    @Override
    protected int initView() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initData() {
        mSmartLayout.setHeader(new CloudHeader());
        mPresenter.getClaimQuestions();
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
        UiUtils.startActivity(intent);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getClaimQuestions();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(ClaimQuestionAdapter claimQuestionAdapter, boolean load) {
        mRvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        claimQuestionAdapter.setOnLoadMoreListener(this, mRvAnswer);
        if (load) {
            claimQuestionAdapter.loadMoreEnd();
        }
        claimQuestionAdapter.setEmptyView(R.layout.empty_view);
        mRvAnswer.setAdapter(claimQuestionAdapter);
        // Fires for the child views the adapter registers as clickable. The score dialog receives
        // only that row's star count.
        claimQuestionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineAnswer.DataListBean item = claimQuestionAdapter.getItem(position);
                int stars = item.getStars();
                mPresenter.showScoreDialog(stars, getFragmentManager());
            }
        });
        claimQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before navigation because updateDraft uses this position, not one taken
                // from the event.
                pos = position;
                OnlineAnswer.DataListBean item = claimQuestionAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), OnlineAnsweredActivity.class);
                intent.putExtra("id", item.getId());
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    public void update(int pos, int curPos, int status) {
        mPresenter.updateAudio( pos, curPos, status);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDraft(OnlineDraftBus draft) {
        mPresenter.updateDraft(pos,draft.isDraft());
    }
}
