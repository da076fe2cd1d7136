/*
 * Pages through the resource view history, gives each entry a time-based group label and supports
 * multi-select deletion. getResourceViewHistory sends mMap as the query, and its "page" entry
 * holds the next page to fetch. The first successful response creates the adapter and hands it to
 * the view; later responses replace or append rows. deleteHistory, setMap and UpdateListBus events
 * each end in a reload from page one. setAllState, setEdit, getSelectNum and getDataNum act only
 * on the adapter, and before it exists they do nothing or return 0.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceViewHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * 资源浏览历史
 * </pre>
 */
@ActivityScope
public class ResourceViewHistoryPresenter extends BasePresenter<ResourceViewHistoryContract.Model, ResourceViewHistoryContract.View> {

    private Application mApplication;
    private ResourceViewHistoryAdapter mAdapter;
    /**
     * Set by member injection after construction, so it is still null inside the constructor.
     * getResourceViewHistory reads it while mapping every response.
     */
    @Inject
    SyncTime syncTime;

    /**
     * Number of the next page to request. It starts at 1 and rises by one after each successful
     * response.
     */
    private int page = 1;
    /**
     * Copied into mMap only in the constructor, so changing it later does not change the page_size
     * that is sent.
     */
    public int size = 12;
    private Map<String ,Object> mMap;

    @Inject
    public ResourceViewHistoryPresenter(ResourceViewHistoryContract.Model mModel, ResourceViewHistoryContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        mMap = new HashMap<>();
        mMap.put("page" ,page);
        mMap.put("page_size",size);
    }

    /**
     * Returning true opts this presenter into EventBus delivery, which update relies on to receive
     * UpdateListBus events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     *  获取资源浏览历史，isLoadMore 为 false 时从第一页重新加载
     */
    public void getResourceViewHistory(boolean isLoadMore) {

        // A fresh load resets both the field and the map entry, because the request reads the page
        // from mMap, not from the field.
        if (!isLoadMore){
            page = 1;
            mMap.put("page" ,1);
        }
        mModel.getResourceViewHistory(mMap)
                .map(new Function<BaseResult<ResouresViewHistory>, ResouresViewHistory>() {
                    @Override
                    public ResouresViewHistory apply(BaseResult<ResouresViewHistory> response) throws Exception {
                        ResouresViewHistory data = response.getData();
                        // Runs on the IO thread before delivery. Each entry gets a group label
                        // computed from its updated time and the synchronized current time.
                        for (ResouresViewHistory.HistoriesBean history : data.getHistories()) {
                            history.setGroup(TimeUtils.getStrTimt2Cn(history.getUpdated_time(), syncTime.getCurTime()));
                        }

                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription ->{
                    // Only a fresh load shows the loading message; load-more requests show none.
                    if (!isLoadMore){
                        mBaseView.showLoading(ResourceUtils.getString(mApplication , R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResouresViewHistory>(mApplication, mBaseView ,!isLoadMore) {
                    @Override
                    public void next(ResouresViewHistory t) {
                        if (mAdapter != null) {
                            if (isLoadMore) {
                                mAdapter.addData(t.getHistories());
                                mBaseView.addDecor(t.getHistories());
                            } else {
                                mAdapter.setNewData(t.getHistories());
                                mBaseView.setNewDecor(t.getHistories());
                            }
                            // Paging ends once the rows held reach the server's count. For
                            // example, with count 30 and size 12, after pages 1 and 2 the adapter
                            // holds 24 rows and calls loadMoreComplete; after page 3 it holds 30
                            // and calls loadMoreEnd.
                            if (mAdapter.getData().size() >= t.getCount()){
                                mAdapter.loadMoreEnd();
                            }else {
                                mAdapter.loadMoreComplete();
                            }
                            // noData is reached only on refreshes after the adapter exists. On the
                            // very first load, an empty result is signalled through the last
                            // argument of setAdapter instead.
                            if (page == 1 && t.getHistories().size() == 0){
                                mBaseView.noData();
                            }

                        } else {
                            mAdapter = new ResourceViewHistoryAdapter(R.layout.item_resource_view_history, t.getHistories());
                            // The second argument is true when everything is already loaded, and
                            // the third is true when there is at least one row.
                            mBaseView.setAdapter(mAdapter, mAdapter.getData().size() >= t.getCount() ,mAdapter.getData().size() == 0 ? false : true);
                        }
                        // Advances to the next page for the following load-more request. For
                        // example, after a fresh load page becomes 2 and mMap sends page 2.
                        mMap.put("page" ,++page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Before the adapter exists there is no load-more state to mark as failed.
                        if (mAdapter != null){
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
    /**
     *   删除浏览记录
     */
    public void deleteHistory() {
        // Returns without sending a request when nothing is selected or there is no data.
        if (getSelectNum() <= 0 || mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        List<Integer> histories = new ArrayList<>();
        List<ResouresViewHistory.HistoriesBean> data = mAdapter.getData();
        for (ResouresViewHistory.HistoriesBean datum : data) {
            if (datum.isSelect()) {
                histories.add(datum.getId());
            }
        }

        // Only the ids of selected rows are sent, joined into one string by
        // CommonUtils.listToString.
        mModel.deleteResourceViewHistory(CommonUtils.listToString(histories))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "删除成功");
                        // Reloads from page 1, so the removed rows disappear and paging starts
                        // over.
                        getResourceViewHistory(false);
                        mBaseView.deleteSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An ApiException is handled the same way as success: toast, reload from
                        // page 1, then deleteSuccess. Other errors go to super.onError.
                        if (t instanceof ApiException) {
                            ToastUtil.showToast(mApplication, "删除成功");
                            getResourceViewHistory(false);
                            mBaseView.deleteSuccess();
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
    /**
     *  全选状态
     */
    public void setAllState(boolean select) {
        if (mAdapter != null) {
            List<ResouresViewHistory.HistoriesBean> data = mAdapter.getData();
            for (ResouresViewHistory.HistoriesBean datum : data) {
                datum.setSelect(select);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     *   设置查询条件并从第一页重新加载
     */
    public void setMap(String key ,String value){
        // The value is stored as a String and is kept for every later request until it is
        // overwritten. Resetting to page 1 is needed because the changed query starts a new result
        // set.
        mMap.put(key, value);
        page = 1;
        mMap.put("page" ,1);
        getResourceViewHistory(false);
    }

    public void setEdit(boolean isEdit){
        if (mAdapter != null){
            mAdapter.setEdit(isEdit);
        }
    }

    public int getSelectNum(){
        // Returns 0 before the first response creates the adapter, and deleteHistory relies on
        // this to skip deleting.
        return mAdapter == null ? 0 : mAdapter.isSelectNum();
    }

    public int getDataNum(){
        return mAdapter == null ? 0 : mAdapter.getData().size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateListBus updateListBus){
        // Any UpdateListBus event, delivered on the main thread, reloads from page 1 with the
        // current query.
        getResourceViewHistory(false);
    }
}
