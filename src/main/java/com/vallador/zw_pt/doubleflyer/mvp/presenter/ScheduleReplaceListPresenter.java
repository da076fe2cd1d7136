/*
 * Pages a list of schedule replacement records into a ScheduleReplaceAdapter, asking the model for
 * either the manager query or the regular one according to a flag. getScheduleReplaceList loads
 * the current page behind a loading indicator. On the first result it creates the adapter and
 * hands it to the view; on later results it replaces the adapter's data. loadMore appends the next
 * page to the existing adapter. Both calls share the page counter index, which only a successful
 * response advances, and the fixed page size. updateItem and remove edit rows in place, so they
 * require the adapter to already exist.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ScheduleReplaceListPresenter extends BasePresenter<ScheduleReplaceListContract.Model, ScheduleReplaceListContract.View> {

    /**
     * Stays null until the first successful getScheduleReplaceList response; every later call
     * reuses this instance.
     */
    private ScheduleReplaceAdapter mAdapter;
    /**
     * Next page number to request, starting at 1. It moves forward only inside next(), so a failed
     * request asks for the same page again.
     */
    private int index = 1;
    private Application mApplication;

    /**
     * Number of records requested per page, sent unchanged with every query.
     */
    public int size = 12;

    @Inject
    public ScheduleReplaceListPresenter(ScheduleReplaceListContract.Model mModel, ScheduleReplaceListContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread, bound to the
     * view's lifecycle so results stop once the view goes away. The loading text is shown when the
     * subscription starts.
     */
    public void getScheduleReplaceList(boolean isManager) {
        (isManager?mModel.getManagerScheduleReplaceList(index,size):mModel.getScheduleReplaceList(index,size))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleReplace>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<ScheduleReplace> value) {
                        // The flag passed to setAdapter tells the view whether paging is already
                        // exhausted. For example, with index 1 and page_num 3 it is false; with
                        // index 3 and page_num 3 it is true.
                        if (mAdapter == null) {
                            mAdapter = new ScheduleReplaceAdapter(R.layout.item_schedule_replace, value.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, index >= value.getData().getPage_num());
                        } else {
                            mAdapter.setNewData(value.getData().getData_list());
                            if (index >= value.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }

                        // Advancing only after the page is shown keeps index pointing at the next
                        // page the server has not yet returned.
                        index++;
                    }
                });
    }

    /**
     * Appends the next page without a loading dialog and reuses the adapter created by
     * getScheduleReplaceList.
     */
    public void loadMore(boolean isManager) {
        (isManager?mModel.getManagerScheduleReplaceList(index,size):mModel.getScheduleReplaceList(index,size))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleReplace>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<ScheduleReplace> value) {
                        mAdapter.addData(value.getData().getData_list());
                        // With page_num 3, index 2 still leaves a page, so the footer re-arms; at
                        // index 3 loadMoreEnd stops further paging.
                        if (index < value.getData().getPage_num()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }

                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Leaves index unchanged and marks the footer as failed, so the next
                        // load-more retries the same page.
                        mAdapter.loadMoreFail();
                    }

                });
    }

    /**
     * Applies the result Intent of a detail screen to one row. If "admin" is true, "remark" goes
     * into the reply content; otherwise it goes into the agree content. Status comes from
     * "mStatus" and is -1 when the extra is absent. Only that row is redrawn.
     */
    public void updateItem(int position,Intent data) {
        ScheduleReplace.DataListBean listBean = mAdapter.getItem(position);
        boolean admin = data.getBooleanExtra("admin",false);
        String remark = data.getStringExtra("remark");
        int status = data.getIntExtra("mStatus",-1);
        if (admin) {
            listBean.setReply_content(remark);
        } else {
            listBean.setAgree_content(remark);
        }
        listBean.setStatus(status);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Lets the caller reposition the page counter before calling getScheduleReplaceList again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void remove(int position) {
        mAdapter.remove(position);
    }

}
