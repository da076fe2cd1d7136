/*
 * Shows the list of votes the user has created and lets the user open or delete each one. initData
 * sets up the pull-to-refresh header and then asks the presenter for the votes. The presenter
 * hands back a ready adapter through setAdapter, along with a flag saying whether there are no
 * further pages. From then on, tapping a row opens the vote screen with creator extras, tapping a
 * child view asks the presenter for a delete dialog, and reaching the list end calls the
 * presenter's loadMore.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VoteInitiatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class VoteInitiateFragment extends WEFragment<VoteInitiatePresenter> implements VoteInitiateContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_vote)
    RecyclerView mRvVote;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    /**
     * Created on the first showLoading call and reused afterwards, so hideLoading has nothing to
     * dismiss before that call.
     */
    private LoadingDialog mDialog;

    @Override
    protected void initData() {
        //设置下拉刷新
        mSmartLayout.setRefreshHeader(new BlankHeader(getActivity()));

        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // The pull gesture only closes the indicator, with zero delay; this handler
                // requests no data from the presenter.
                refreshlayout.finishRefresh(0);
            }
        });
        // First request for the created votes, issued after the refresh header and listener are in
        // place.
        mPresenter.requestMineVote();
    }

    @Override
    public void showLoading(String content) {
        // Lazy creation keeps a single dialog instance for repeated show and hide cycles.
        if(mDialog==null){
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guards the case where hideLoading arrives before any showLoading.
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    protected void requestRefresh() {
        // Makes the same presenter call as initData, so a refresh asks for the created votes
        // again.
        mPresenter.requestMineVote();
    }

    @Override
    protected int initView() {
        return R.layout.fragment_vote;
    }
    @Override
    public void finished() {

    }

    @Override
    public void showNetError() {
        // Delegates to the base class's boolean overload, with true showing the error state and
        // false hiding it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * Installs the presenter's adapter and its listeners. When isEnd is true, loadMoreEnd is
     * called at once, so a first page that already holds every vote does not trigger
     * onLoadMoreRequested.
     */
    @Override
    public void setAdapter(VoteInitiateAdapter initiateAdapter, boolean isEnd) {
        mRvVote.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment as the load-more listener and gives the adapter the recycler it
        // watches.
        initiateAdapter.setOnLoadMoreListener(this,mRvVote);
        if(isEnd) initiateAdapter.loadMoreEnd();
        // Given only a layout id, the empty view is inflated against the recycler the adapter
        // received just above.
        initiateAdapter.setEmptyView(R.layout.empty_view);
        mRvVote.setAdapter(initiateAdapter);
        initiateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in this adapter, which is the same instance as the
                // click's adapter argument.
                VoteMineInitiate.DataListBean item = initiateAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), VoteSingleOrMoreActivity.class);
                // Unlike the joined-votes list, this passes admin true and my_create "T" in
                // addition to vote_id.
                intent.putExtra("vote_id",item.getId());
                intent.putExtra("admin",true);
                intent.putExtra("my_create","T");
                jumpActivity(intent);
            }
        });

        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VoteMineInitiate.DataListBean item = initiateAdapter.getItem(position);
                // Passes the fragment manager, the row position and the vote id, so the presenter
                // has both the list slot and the record identity.
                mPresenter.showDeleteDialog(getFragmentManager(),position,item.getId());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list end is reached, unless loadMoreEnd has been
        // signalled.
        mPresenter.loadMore();
    }
}
