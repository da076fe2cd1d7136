/*
 * Shows the votes the user has joined and opens a vote when its row is tapped. initData sets up a
 * pull-to-refresh header and asks the presenter for joined votes. The presenter returns a ready
 * adapter through setAdapter, together with a flag saying whether there are no further pages.
 * Reaching the list end calls the presenter's loadMore. Rows have no delete action, and only the
 * vote id is sent to the vote screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteJoinContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VoteJoinPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteJoinAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class VoteJoinFragment extends WEFragment<VoteJoinPresenter> implements VoteJoinContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_vote)
    RecyclerView mRvVote;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    /**
     * Built on the first showLoading call and reused; it stays null until then.
     */
    private LoadingDialog mDialog;

    Unbinder unbinder;

    @Override
    protected void initData() {
        //设置下拉刷新
        mSmartLayout.setRefreshHeader(new BlankHeader(getActivity()));

        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // The pull gesture just closes the indicator with zero delay and fetches nothing
                // itself.
                refreshlayout.finishRefresh(0);
            }
        });
        // Initial fetch of joined votes, made once the refresh header is configured.
        mPresenter.requestJoinVote();
    }

    @Override
    public void showLoading(String content) {
        // Lazy creation so repeated loading states share one dialog.
        if(mDialog==null){
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Skips dismissal when no dialog was ever shown.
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
        // Repeats the initData request, reloading joined votes from the presenter.
        mPresenter.requestJoinVote();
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
        // Routes to the base class overload; true shows the error view and false hides it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * Wires the adapter into the recycler. With isEnd true, loadMoreEnd runs immediately, so a
     * single complete page never triggers onLoadMoreRequested.
     */
    @Override
    public void setAdapter(VoteJoinAdapter joinAdapter, boolean isEnd) {
        mRvVote.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds this fragment as the load-more callback and hands the adapter its recycler.
        joinAdapter.setOnLoadMoreListener(this,mRvVote);
        if(isEnd) joinAdapter.loadMoreEnd();
        // Inflated from a layout id against the recycler attached above.
        joinAdapter.setEmptyView(R.layout.empty_view);
        mRvVote.setAdapter(joinAdapter);

        joinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the item up by its adapter position in the captured adapter.
                VoteMineJoin.DataListBean item = joinAdapter.getItem(position);
                Intent intent = new Intent(getActivity(),VoteSingleOrMoreActivity.class);
                // Sends only vote_id, with no admin or my_create extras, unlike the created-votes
                // list.
                intent.putExtra("vote_id",item.getId());
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Invoked by the adapter at the end of the list while more pages remain.
        mPresenter.loadMore();
    }
}
