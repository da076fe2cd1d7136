/*
 * Lists the current teacher's unfinished transfers in one sectioned adapter and hands that adapter
 * to the view. initDownloadTask restores pending downloads and then pending uploads. Each kind
 * gets a header row, but only when it has at least one task. The constructor casts the view to
 * BaseActivity to create an RxPermissions instance. onDestroy unregisters the adapter that
 * initDownloadTask creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.db.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.server.OkDownload;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.server.upload.UploadTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DownloadPresenter extends BasePresenter<DownloadContract.Model, DownloadContract.View> {
    private RxPermissions rxPermissions;
    private Application mApplication;
    private DownloadAndUploadAdapter mAdapter;
    private AppManager mAppManger;
    private OkDownload okDownload;
    private List<DownloadAndUploadSection> values;

    @Inject
    public DownloadPresenter(DownloadContract.Model model, DownloadContract.View rootView, Application mApplication, AppManager mAppManger) {
        super(model, rootView);
        this.mApplication = mApplication;
        this.mAppManger = mAppManger;
        // The view passed in must be a BaseActivity; any other view type fails this cast with a
        // ClassCastException.
        this.rxPermissions = new RxPermissions((BaseActivity) rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        mAdapter.unRegister();
    }


    public void initDownloadTask() {

        okDownload = OkDownload.getInstance();
        values = new ArrayList<>();
        // Downloads still in progress are read from the download database and restored through
        // OkDownload together with the teacher id from the model.
        List<com.zw.baselibrary.server.download.DownloadTask> downloadTasks = OkDownload.restore(DownloadManager.getInstance().getDownloading(), mModel.getTeacherId());
        if (downloadTasks.size() > 0) {
            // Header rows use the section constructor that takes a flag and a title. For example,
            // two downloads and no uploads give three rows: one header followed by the two tasks.
            values.add(new DownloadAndUploadSection(true, "下载任务"));
            for (com.zw.baselibrary.server.download.DownloadTask task : downloadTasks) {
                DownloadAndUploadSection section = new DownloadAndUploadSection(task);
                values.add(section);
            }

        }

        // Upload tasks are restored the same way, and their rows are appended after all download
        // rows.
        List<UploadTask<?>> uploadTasks = OkUpload.restore(UploadManager.getInstance().getUploading(), mModel.getTeacherId());
        if (uploadTasks.size() > 0) {
            values.add(new DownloadAndUploadSection(true, "上传任务"));
            for (UploadTask task : uploadTasks) {
                DownloadAndUploadSection section = new DownloadAndUploadSection(task);
                values.add(section);
            }
        }

        // The adapter receives the rows in the order they were built, plus the same teacher id
        // used for restoring.
        mAdapter = new DownloadAndUploadAdapter(R.layout.item_download_layout, R.layout.item_home_header, values, 3, false, mModel.getTeacherId());
        mBaseView.setAdapter(mAdapter);

    }

}
