/*
 * Pages through the teacher's supplement records and feeds them to a list adapter.
 * mySupplementList loads the page at index with a loading message, records the server's page size,
 * creates the adapter on the first response and advances index. loadMore requests the page at
 * index, appends it and tells the adapter whether more can load. Both methods share index,
 * pageSize and mAdapter, and loadMore uses mAdapter without a null check, so mySupplementList must
 * have delivered a response before loadMore runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMySupplementsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMySupplementsAdapter;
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
public class LocationAttendanceMySupplementsPresenter extends BasePresenter<LocationAttendanceMySupplementsContract.Model, LocationAttendanceMySupplementsContract.View> {

    private LocationAttendanceMySupplementsAdapter mAdapter;
    private Application mApplication;

    /**
     * Page size from the latest mySupplementList response; 0 until one arrives, which getPageSize
     * maps to 10.
     */
    private int pageSize;

    @Inject
    public LocationAttendanceMySupplementsPresenter(LocationAttendanceMySupplementsContract.Model mModel, LocationAttendanceMySupplementsContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * Page number of the next request, starting at 1; each response reaching next in either method
     * adds one, so after the first load it is 2 and loadMore asks for page 2.
     */
    private int index = 1;

    public void mySupplementList() {
        mModel.getTeacherSupplements(index).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceMySupplements>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceMySupplements> locationAttendanceMySupplementsBaseResult) {
                        // Read before the adapter check, so it updates on every mySupplementList
                        // response, not only the first.
                        pageSize = locationAttendanceMySupplementsBaseResult.getData().getPage_info().getPage_size();
                        if (mAdapter == null) {
                            // Created once, with this page's supplements as its initial rows.
                            mAdapter = new LocationAttendanceMySupplementsAdapter(R.layout.item_location_attendance_my_supplements, locationAttendanceMySupplementsBaseResult.getData().getSupplements());
                            mBaseView.setAdapter(mAdapter);
                        }
                        // Advances so the following loadMore requests the next page.
                        index++;
                    }
                });
    }

    public void loadMore() {
        // Unlike mySupplementList, no loading message is shown for this request.
        mModel.getTeacherSupplements(index).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceMySupplements>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceMySupplements> locationAttendanceMySupplementsBaseResult) {
                        mAdapter.addData(locationAttendanceMySupplementsBaseResult.getData().getSupplements());
                        // Compares rows held by the adapter with the server's total count. With
                        // count 25 and 10 rows per page, after page 3 the adapter holds 25 rows,
                        // so loadMoreEnd stops further loading; after page 2 it holds 20, so
                        // loadMoreComplete allows another request.
                        if (mAdapter.getData().size() >= locationAttendanceMySupplementsBaseResult.getData().getPage_info().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // Incremented only inside next, so index moves only when a response
                        // reaches this callback.
                        index++;
                    }
                });
    }

    public int getPageSize() {
        // Falls back to 10 while no response has set pageSize, or when the server reported a page
        // size of 0.
        if (pageSize == 0) {
            return 10;
        } else {
            return pageSize;
        }
    }
}
