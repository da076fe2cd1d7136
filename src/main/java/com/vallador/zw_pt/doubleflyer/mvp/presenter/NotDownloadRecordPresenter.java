/*
 * Shows the rows it is given in a list and asks the model to send an SMS for one file. handleData
 * builds the adapter on its first call and hands it to the view. Later calls only swap the
 * adapter's data, so the view receives one adapter for the presenter's lifetime. sendSms runs the
 * model request on the IO scheduler and ties it to the view's lifecycle. The result is delivered
 * on the main thread, where a toast reports success.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NotDownloadRecordAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NotDownloadRecordPresenter extends BasePresenter<NotDownloadRecordContract.Model, NotDownloadRecordContract.View> {

    /**
     * Stays null until the first handleData call, which also decides whether that call creates the
     * adapter or updates the existing one.
     */
    NotDownloadRecordAdapter mAdapter;
    Application mApplication;

    @Inject
    public NotDownloadRecordPresenter(NotDownloadRecordContract.Model model, NotDownloadRecordContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void handleData(List<CloudDownloadLogsSep.DownloadedBean> mList) {

        if (mAdapter == null) {
            // A null list becomes an empty list, so the adapter always starts with a list object.
            mAdapter = new NotDownloadRecordAdapter(R.layout.item_not_downlaod_record, mList == null ? new ArrayList<>() : mList);
            mBaseView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(mList == null ? new ArrayList<>() : mList);
        }
    }

    public void sendSms(int file_id) {
        // The file id and this fixed action string are passed to the model together.
        mModel.sendNotDownloadSms(file_id, "send_not_download_sms")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This hook sits after subscribeOn, so it runs on the thread that calls
                    // sendSms rather than the IO thread.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())//render in main thread
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Only the success path is handled here, and the result body is not read.
                        ToastUtil.showToast(mApplication, "发送短信成功");

                    }
                });
    }
}
