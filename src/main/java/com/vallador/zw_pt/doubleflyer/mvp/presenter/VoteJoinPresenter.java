/*
 * Presents the paged list of votes the user has joined. Requests go to the model on an IO thread
 * and their results are handled on the main thread. requestJoinVote builds a new adapter for the
 * current page, and loadMore appends the following pages to that adapter. A voted event from the
 * event bus marks the matching rows as voted. The shared index counts pages, and requestJoinVote
 * must succeed before loadMore or setVoted can use the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.entry.bus.VotedBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteJoinContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteJoinAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function: 用户加入的投票
 */
@FragmentScope
public class VoteJoinPresenter  extends BasePresenter<VoteJoinContract.Model, VoteJoinContract.View> {
    /**
     * One-based number of the next page to request. It goes up after each successful page and is
     * never reset in this class.
     */
    private int index = 1;
    public int size=12;
    /**
     * Used to read string resources and passed to each subscriber.
     */
    private Application mApplication;
    @Inject
    public VoteJoinPresenter(VoteJoinContract.Model model, VoteJoinContract.View rootView,Application application) {
        super(model, rootView);
        mApplication=application;
    }

    /**
     * Replaced on every successful requestJoinVote; loadMore and setVoted use whichever adapter
     * was created last.
     */
    private VoteJoinAdapter mJoinAdapter;
    /*
     *请求我加入的投票
     * */
    public void requestJoinVote() {
        mModel.requestVoteJoin(index,size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteMineJoin>>(mApplication,mBaseView){
                    @Override
                    public void next(BaseResult<VoteMineJoin> voteMineJoinBaseResult) {
                        // Builds a new adapter each time, holding only this page's rows.
                        mJoinAdapter = new VoteJoinAdapter(R.layout.item_mine_vote_layout, voteMineJoinBaseResult.getData().getData_list());
                        // The flag is true when this page is the last one. For example, index 1
                        // with page_num 1 gives true.
                        mBaseView.setAdapter(mJoinAdapter,index >= voteMineJoinBaseResult.getData().getPage_num());
                        // Because index is not reset, a second requestJoinVote asks for the page
                        // after the one last loaded.
                        index++;
                    }
                });
    }

    /*
    * 加载更多
    * */
    public void loadMore() {
        mModel.requestVoteJoin(index,size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteMineJoin>>(mApplication,mBaseView,false) {
                    @Override
                    public void next(BaseResult<VoteMineJoin> voteMineJoinBaseResult) {
                        // Appends the page, then ends paging once index reaches page_num. For
                        // example, with page_num 2, index 2 calls loadMoreEnd.
                        mJoinAdapter.addData(voteMineJoinBaseResult.getData().getData_list());
                        if (index < voteMineJoinBaseResult.getData().getPage_num())
                            mJoinAdapter.loadMoreComplete();
                        else mJoinAdapter.loadMoreEnd();
                        // Advanced only on success, so a failed page is requested again on the
                        // next loadMore.
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mJoinAdapter.loadMoreFail();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setVoted(VotedBus bus){
        // Checks every loaded row, so each row whose id matches bus.getId() is updated, not only
        // the first.
        for(int i=0;i<mJoinAdapter.getData().size();i++){
            VoteMineJoin.DataListBean bean=mJoinAdapter.getData().get(i);
            if(bean.getId()==bus.getId()){
                bean.setIs_voted(true);
                // Puts the changed bean back at row i so the adapter redraws that row.
                mJoinAdapter.setData(i,bean);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts into event bus use, which setVoted relies on.
        return true;
    }
}
