/*
 * Loads the view records for one id and shows them as an expandable list with two totals.
 * getViewRecord subscribes on the IO scheduler, shows a loading message once subscribed, binds to
 * the view's lifecycle and delivers results on the main thread. The first result creates the
 * ViewRecordAdapter and hands it to the view. Later results reuse allData and the same adapter, so
 * the adapter keeps the isSHow flag from the first call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ViewRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoViewRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ViewRecordAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ResourceAssistantPlayVideoViewRecordPresenter extends BasePresenter<ResourceAssistantPlayVideoViewRecordContract.Model, ResourceAssistantPlayVideoViewRecordContract.View> {

    private Application mApplication;
    private ViewRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It stays null until the first result arrives, and next
     * uses that null to decide between creating the adapter and refreshing it.
     */
    private List<MultiItemEntity> allData;

    @Inject
    public ResourceAssistantPlayVideoViewRecordPresenter(ResourceAssistantPlayVideoViewRecordContract.Model mModel, ResourceAssistantPlayVideoViewRecordContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    public void getViewRecord(int id, boolean isSHow) {
        mModel.getViewRecord(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true));
                })

                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<ViewRecord>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<ViewRecord>> listBaseResult) {
                        // unread totals each record's read_count and read totals each record's
                        // count, both starting from zero on every result. For example, records
                        // with (read_count 2, count 5) and (1, 3) give unread 3 and read 8.
                        int unread = 0;
                        int read = 0;
                        if (allData == null){
                            allData = new ArrayList<>();
                            for (ViewRecord viewRecord : listBaseResult.getData()) {
                                unread += viewRecord.getRead_count();
                                read += viewRecord.getCount();
                                // Each DataBean is attached as a sub item of its own record, so
                                // the multi-item adapter can expand it under that record.
                                for (ViewRecord.DataBean dataBean : viewRecord.getData()) {
                                    viewRecord.addSubItem(dataBean);
                                }
                                allData.add(viewRecord);
                            }
                            mAdapter = new ViewRecordAdapter(allData, isSHow);
                            mBaseView.setAdapter(mAdapter);
                        }else {
                            // Cleared in place rather than replaced, so the list passed to
                            // setNewData is the same one the adapter was built with.
                            allData.clear();
                            for (ViewRecord viewRecord : listBaseResult.getData()) {
                                unread += viewRecord.getRead_count();
                                read += viewRecord.getCount();
                                for (ViewRecord.DataBean dataBean : viewRecord.getData()) {
                                   viewRecord.addSubItem(dataBean);
                                }
                                allData.add(viewRecord);
                            }
                            mAdapter.setNewData(allData);
                        }
                        mBaseView.setReadUnRead(unread , read);
                    }
                });
    }
}
