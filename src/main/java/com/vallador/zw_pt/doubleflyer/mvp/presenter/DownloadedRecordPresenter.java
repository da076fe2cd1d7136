/*
 * Fetches download details for one file and keeps two list adapters that the view can switch
 * between. getDownloadDetail serialises the dictionary and file ids to JSON with the injected Gson
 * and sends the request on the io scheduler, bound to the view's lifecycle. On the main thread it
 * stores a log adapter built from the response and a person adapter built from the caller's list,
 * and shows the person list first. swapPersonAdapter and swapDetailAdapter then hand the stored
 * adapters back to the view without another request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.entry.json.CloudDownloadLogJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadPersonAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DownloadedRecordPresenter extends BasePresenter<DownloadedRecordContract.Model, DownloadedRecordContract.View> {
    @Inject
    Gson mGson;
    Application mApplication;
    CloudDownLoadLogAdapter logAdapter;
    CloudDownLoadPersonAdapter personAdapter;

    @Inject
    public DownloadedRecordPresenter(DownloadedRecordContract.Model model, DownloadedRecordContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * mData_list does not come from the response; it is the caller's downloaded list, shown
     * through personAdapter once the request succeeds. mGson must already be set, and the factory
     * does this before returning the presenter.
     */
    public void getDownloadDetail(int file_id, int dict_id, List<CloudDownloadLogsSep.DownloadedBean> mData_list) {
        CloudDownloadLogJson json = new CloudDownloadLogJson(dict_id, file_id);
        mModel.getDownloadDetail(CommonUtils.requestBody(mGson.toJson(json)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.editor_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudDownloadLogs>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CloudDownloadLogs> result) {
                        logAdapter = new CloudDownLoadLogAdapter(R.layout.item_cloud_download_log, result.getData().getLogs());
                        personAdapter = new CloudDownLoadPersonAdapter(R.layout.item_cloud_download_person, mData_list);
                        mBaseView.setPersonAdapter(personAdapter);
                    }
                });
    }

    /**
     * Both adapters stay null until the first successful getDownloadDetail response, so calling
     * either swap method earlier passes null to the view.
     */
    public void swapPersonAdapter() {
        mBaseView.setPersonAdapter(personAdapter);
    }

    public void swapDetailAdapter() {
        mBaseView.setLogAdapter(logAdapter);
    }
}
