/*
 * Lists finished uploads for the current teacher. The constructor takes the instance returned by
 * OkUpload.getInstance and sets its thread pool core size to 2. showUpload restores finished tasks
 * from UploadManager through OkUpload.restore with the model's teacher id, wraps each task as a
 * section and hands a new adapter to the view. onDestroy unregisters that adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.db.UploadManager;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.server.upload.UploadTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UploadPresenter extends BasePresenter<UploadContract.Model, UploadContract.View> {
    private Application mApplication;
    private Gson mGson;
    private DownloadAndUploadAdapter mAdapter;
    private OkUpload mUpload;
    private List<UploadTask<?>> tasks;
    private List<DownloadAndUploadSection> values = new ArrayList<>();
    @Inject
    public UploadPresenter(UploadContract.Model model, UploadContract.View rootView, Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
        mUpload=OkUpload.getInstance();
        mUpload.getThreadPool().setCorePoolSize(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        // mAdapter is set only in showUpload, so that method must have run before the presenter is
        // destroyed.
        mAdapter.unRegister();
    }


    public void showUpload() {
        // values is never cleared, so a second call appends the same tasks again.
        for (UploadTask task : OkUpload.restore(UploadManager.getInstance().getFinished(), mModel.getTeacherId())) {
            DownloadAndUploadSection section = new DownloadAndUploadSection(task);
            values.add(section);
        }
        mAdapter = new DownloadAndUploadAdapter(R.layout.item_download_layout, R.layout.item_home_header, values, 1,false,mModel.getTeacherId());
        mBaseView.setAdapter(mAdapter);
    }

}
