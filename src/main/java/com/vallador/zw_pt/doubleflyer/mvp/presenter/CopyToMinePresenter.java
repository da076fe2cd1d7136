/*
 * Loads paged list data and approval filter options for a fragment. One parameter map, built in
 * the constructor with data_type "cc", page index 1 and page size 12, is sent with every list
 * request. getCopyToList fetches a page and installs or replaces the adapter data, loadMore
 * appends the next page, and filter resets the index to 1, sets a service key and reloads. After
 * each successful page the index is incremented and written back to the map, so the next call asks
 * for the following page. initFilter builds the filter adapter from two parallel string arrays.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class CopyToMinePresenter extends BasePresenter<CopyToMineContract.Model, CopyToMineContract.View> {

    private FHomeInfoAdapter          mAdapter;
    private ApproveFilterAdapter      mFilterAdapter;
    private       Application          mApplication;
    /**
     * Next page to request, starting at 1; copied into map as page_index after each successful
     * load.
     */
    private       int                  index            =1;
    /**
     * Read only when the constructor builds map, so changing it later does not change the
     * page_size sent.
     */
    public        int                  size             =12;
    private  int      current_position = -1;

    /**
     * Shared query parameters; the service key is present only after filter has been called.
     */
    private final HashMap<String, String> map;

    @Inject
    public CopyToMinePresenter(CopyToMineContract.Model mModel, CopyToMineContract.View mBaseView,
            Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
        map = new HashMap<>();
        map.put("data_type", "cc");
        map.put("page_index", index+"");
        map.put("page_size", size+"");
    }

    public void getCopyToList() {
        mModel.getCopyToList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WaitApprove>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<WaitApprove> result) {
                        // The first response creates the adapter and tells the view whether this
                        // is the last page; later responses replace the data. Example: with
                        // page_num 3 and index 1 more pages are reported, then index becomes 2.
                        if (mAdapter == null) {
                            mAdapter = new FHomeInfoAdapter(R.layout.item_f_info_layout, result.getData().getRows(), true);
                            mBaseView.setAdapter(mAdapter, index >= result.getData().getPage_num());
                        } else {
                            mAdapter.setNewData(result.getData().getRows());
                            if (index >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Advances only on success, so a failed load requests the same page again
                        // next time.
                        index += 1;
                        map.put("page_index", index + "");
                    }
                });

    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Needs getCopyToList to have created mAdapter first, because next and onError use it
        // directly.
        mModel.getCopyToList(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WaitApprove>>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult<WaitApprove> result) {
                        mAdapter.addData(result.getData().getRows());
                        // The end is decided by row count against the total count, unlike
                        // getCopyToList: 24 loaded of a count of 30 keeps loading on, 30 of 30
                        // ends it.
                        if (mAdapter.getData().size() < result.getData().getCount()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        index += 1;
                        map.put("page_index", index + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // index is not advanced on failure, so retrying loads the same page.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 初始化过滤条件
     */
    public void initFilter(){
        List<ApproveFilter>filters=new ArrayList<>();
        String[]keys=mApplication.getResources().getStringArray(R.array.approve_filter_key);
        String[]values=mApplication.getResources().getStringArray(R.array.approve_filter_value);
        // A fixed first entry with an empty value, built with true, comes before the resource
        // pairs.
        filters.add(new ApproveFilter("全部", "", true));
        // Keys and values are paired by index, so the value array must be at least as long as the
        // key array.
        for(int i=0;i<keys.length;i++) {
            filters.add(new ApproveFilter(keys[i],values[i]));
        }
        mFilterAdapter=new ApproveFilterAdapter(R.layout.item_approve_filter,filters);
        mBaseView.setFileterAdater(mFilterAdapter);
    }

    /**
     * 过滤
     */
    public void filter(String service) {
        // Resetting the index first makes getCopyToList ask for page 1 and replace, not append,
        // the adapter data; the service value stays in map for every later page.
        index=1;
        map.put("page_index",index+"");
        map.put("service",service);
        getCopyToList();
    }
}
