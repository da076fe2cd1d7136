/*
 * Loads a paged list of things claims for an activity screen and keeps one adapter across reloads.
 * getMineThingsClaimList chains requests on the io scheduler and delivers the result on the main
 * thread: for non-admins a role lookup comes first and may set isStoreManager, then a count
 * request, then the list page. loadMore appends later pages. The page counter is shared state that
 * each successful response advances, so setPage must reset it before a fresh reload. loadMore also
 * relies on a first load having created mAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ThingsClaimListPresenter extends BasePresenter<ThingsClaimListContract.Model, ThingsClaimListContract.View> {

    private Application mApplication;
    private ThingsClaimAdapter mAdapter;
    /**
     * Only ever set to true in this class, so once a role lookup finds a manager entry it stays
     * true for the presenter's lifetime; the admin branch never touches it.
     */
    private boolean isStoreManager = false;


    /**
     * The 1-based page sent to the model; every successful load increments it, so it always names
     * the next page to request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Written by the flatMap step on the io side and read later in next on the main thread.
     */
    private int mCount;

    @Inject
    public ThingsClaimListPresenter(ThingsClaimListContract.Model mModel, ThingsClaimListContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * isAdmin only decides whether the role lookup runs first; both branches then make the same
     * count request and list request with the current page and pageSize.
     */
    public void getMineThingsClaimList(boolean isAdmin){
        if (isAdmin){
            mModel.getHandleThingsCount()
                    .flatMap(countBaseResult -> {
                        // Saved as a side effect because flatMap replaces the stream's value with
                        // the list result, and the count would otherwise be lost.
                        mCount = countBaseResult.getData().getCount();
                        return mModel.getMineThingsClaimList(page,pageSize);
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<ThingsClaim>>(mApplication, mBaseView) {


                        @Override
                        public void next(BaseResult<ThingsClaim> response) {
                            // The first load builds the adapter and tells the view whether paging
                            // is already done, e.g. page 1 with page_num 1 gives true; later
                            // reloads only swap in the new data.
                            if (mAdapter == null) {
                                mAdapter = new ThingsClaimAdapter(R.layout.item_repair_list_layout, response.getData().getData_list());
                                mBaseView.setAdapter(mAdapter,page >= response.getData().getPage_num());
                                mBaseView.setCountAndIsStoreManager(mCount,isStoreManager);
                            } else {
                                mAdapter.setNewData(response.getData().getData_list());
                                mBaseView.setCountAndIsStoreManager(mCount,isStoreManager);
                            }

                            // Advances only after success, so a failed request leaves page
                            // unchanged and the next call asks for the same page.
                            page++;
                        }
                    });
        }else {
            //判断是否是物品管理员
            mModel.getThingsEntryOrgList("manage")
                    .flatMap(BaseResultResponse -> {
                        ThingsEntryOrgList data = BaseResultResponse.getData();
                        if (data.getData_list()!= null){
                            for (ThingsEntryOrgList.DataListBean dataListBean : data.getData_list()) {
                                // One entry whose role is manager is enough to set the flag; a
                                // null data_list skips the loop and leaves the flag as it was.
                                if (dataListBean.getRole().equals("manager"))
                                    isStoreManager = true;
                            }
                        }
                        return mModel.getHandleThingsCount();
                    }).flatMap(countBaseResult -> {
                        mCount = countBaseResult.getData().getCount();
                        return mModel.getMineThingsClaimList(page,pageSize);
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<ThingsClaim>>(mApplication, mBaseView) {


                        @Override
                        public void next(BaseResult<ThingsClaim> response) {
                            if (mAdapter == null) {
                                mAdapter = new ThingsClaimAdapter(R.layout.item_repair_list_layout, response.getData().getData_list());
                                mBaseView.setAdapter(mAdapter,page >= response.getData().getPage_num());
                                mBaseView.setCountAndIsStoreManager(mCount,isStoreManager);
                            } else {
                                mAdapter.setNewData(response.getData().getData_list());
                                mBaseView.setCountAndIsStoreManager(mCount,isStoreManager);
                            }

                            page++;
                        }
                    });
        }

    }

    public void loadMore(boolean isAdmin) {
        // isAdmin is not used; the request always takes the current page and pageSize, and it
        // shows no loading state.
        mModel.getMineThingsClaimList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsClaim>>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult<ThingsClaim> response) {
                        List<ThingsClaim.DataListBean> leases = response.getData().getData_list();
                        mAdapter.addData(leases);
                        // Compares the items now held with the server's total count, e.g. 40 held
                        // of 55 keeps loading open, while 55 of 55 ends it.
                        if (mAdapter.getData().size() < response.getData().getCount()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Reports the failure to the adapter; page is not advanced, so the next
                        // attempt requests the same page.
                        mAdapter.loadMoreFail();
                    }
                });
    }

}
