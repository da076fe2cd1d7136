/*
 * Presents the paged list of votes the user started. Each request goes to the model on an IO
 * thread and its result is handled on the main thread. requestMineVote loads or reloads a page
 * into one shared adapter, and loadMore appends the next page to it. showDeleteDialog deletes a
 * row after the user confirms. An update event from the event bus restarts the list at page one.
 * The page counter index is shared by every fetch, and requestMineVote must succeed once before
 * loadMore or a delete can run, because both use the adapter it creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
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
 * function: 我发起的投票
 */
@FragmentScope
public class VoteInitiatePresenter extends BasePresenter<VoteInitiateContract.Model, VoteInitiateContract.View> {
    /**
     * One-based number of the next page to request. It goes up only after a successful page and
     * goes back to 1 in updateData.
     */
    private int index = 1;
    /**
     * Page size sent with every list request.
     */
    public int size = 12;

    /**
     * Used to read string resources and passed to each subscriber; set to null in onDestroy.
     */
    private Application mApplication;

    @Inject
    public VoteInitiatePresenter(VoteInitiateContract.Model model, VoteInitiateContract.View rootView,
            Application application) {
        super(model, rootView);
        mApplication = application;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown so the presenter no longer holds the application.
        mApplication=null;
    }
    /**
     * Created by the first successful requestMineVote and reused after that; loadMore and
     * deleteVote call it without checking, so it must already exist.
     */
    private VoteInitiateAdapter mInitiateAdapter;

    /**
     * 刷新数据
     */
    public void requestMineVote() {
        // Requests page index and shows the loading text while the request is subscribed. On the
        // first success it builds the adapter; on later calls it replaces the adapter's data.
        mModel.requestMineVote(index,size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteMineInitiate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<VoteMineInitiate> dailyRecordBaseResult) {
                        if (mInitiateAdapter == null) {
                            mInitiateAdapter = new VoteInitiateAdapter(R.layout.item_mine_vote_layout, dailyRecordBaseResult.getData().getData_list());
                            // The flag is true when this page is also the last one. For example,
                            // index 1 with page_num 1 gives true, while index 1 with page_num 3
                            // gives false.
                            mBaseView.setAdapter(mInitiateAdapter, index >= dailyRecordBaseResult.getData().getPage_num());
                        } else {
                            // setNewData replaces the whole list, so a reload after updateData
                            // drops any pages that were appended before.
                            mInitiateAdapter.setNewData(dailyRecordBaseResult.getData().getData_list());
                            if (index >= dailyRecordBaseResult.getData().getPage_num())
                                mInitiateAdapter.loadMoreEnd();
                        }
                        // Advanced only on success, so a failed request leaves index on the same
                        // page for the next try.
                        index++;
                    }
                });
    }
    /*
     * 加载更多
     * */
    public void loadMore() {
        // Fetches page index without the loading text: the doOnSubscribe is empty here.
        mModel.requestMineVote(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteMineInitiate>>(mApplication,mBaseView,false ) {
                    @Override
                    public void next(BaseResult<VoteMineInitiate> voteMineJoinBaseResult) {
                        mInitiateAdapter.addData(voteMineJoinBaseResult.getData().getData_list());
                        // With page_num 3, index 2 calls loadMoreComplete and moves index to 3;
                        // the next call, at index 3, calls loadMoreEnd.
                        if (index < voteMineJoinBaseResult.getData().getPage_num())
                            mInitiateAdapter.loadMoreComplete();
                        else mInitiateAdapter.loadMoreEnd();
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // index is not advanced on error, so a retry asks for the same page again.
                        mInitiateAdapter.loadMoreFail();
                    }
                });
    }
    /*
     * 删除该投票
     * */
    public void showDeleteDialog(FragmentManager fm, int position,int id) {
        // The delete runs only from the dialog's selection callback, so closing the dialog without
        // selecting deletes nothing.
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该投票");
        dialog.setOnItemSelect(() -> {
            deleteVote(id,position);
        });
        dialog.show(fm, "DeleteSureDialog");
    }

    /**
     * position is the adapter row captured when the dialog opened. The row is removed only after
     * the server call succeeds.
     */
    private void deleteVote(int id,int position) {
        mModel.deleteVote(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // position must still point at the same row when the response arrives.
                        mInitiateAdapter.remove(position);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        // Restarts at page one so the reload fetches the first page and not the next unread one.
        index=1;
        requestMineVote();
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true opts this presenter into event bus use, which updateData relies on.
        return true;
    }
}
