/*
 * Shows the teacher's finished downloads, and on request the cloud download log for a single file.
 * initDownloadTask restores finished tasks from the download database, adds one row per task with
 * no header row, and gives the view a new adapter. getDownloadLogs sends dict_id and file_id as a
 * JSON body through the model and runs the call on the io scheduler. It shows loading as soon as
 * the call subscribes and binds the call to the view's lifecycle. On the main thread it builds a
 * separate log adapter from the returned logs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.entry.json.CloudDownloadLogJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.db.DownloadManager;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.server.OkDownload;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DownloadRecordPresenter extends BasePresenter<DownloadRecordContract.Model, DownloadRecordContract.View> {
    private DownloadAndUploadAdapter mAdapter;
    private Application mApplication;
    /**
     * Created once per presenter. initDownloadTask appends to it without clearing it first.
     */
    private List<DownloadAndUploadSection> values = new ArrayList<>();
    /**
     * Field-injected, so the Gson instance is set after construction and is not available inside
     * the constructor.
     */
    @Inject
    Gson mGson;
    private CloudDownLoadLogAdapter mLogAdapter;

    @Inject
    public DownloadRecordPresenter(DownloadRecordContract.Model model, DownloadRecordContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        // The adapter exists only after initDownloadTask has run, hence the null check.
        if (mAdapter != null) mAdapter.unRegister();
    }


    public void initDownloadTask() {
        // Only finished downloads are restored here, together with the teacher id from the model.
        List<com.zw.baselibrary.server.download.DownloadTask> downloadTasks = OkDownload.restore(DownloadManager.getInstance().getFinished(), mModel.getTeacherId());
        for (com.zw.baselibrary.server.download.DownloadTask task : downloadTasks) {
            DownloadAndUploadSection section = new DownloadAndUploadSection(task);
            values.add(section);
        }

        mAdapter = new DownloadAndUploadAdapter(R.layout.item_download_layout, R.layout.item_home_header, values, 1, true, mModel.getTeacherId());
        mBaseView.setAdapter(mAdapter);
    }

    public void getDownloadLogs(int dict_id, int file_id) {

        CloudDownloadLogJson logJson = new CloudDownloadLogJson(dict_id, file_id);
        // The two ids are serialized with Gson and sent as the request body. Work runs on the io
        // scheduler and results arrive on the main thread. The lifecycle binding ends the
        // subscription together with the view.
        mModel.getCloudDownloadLog(CommonUtils.requestBody(mGson.toJson(logJson)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudDownloadLogs>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CloudDownloadLogs> logs) {
                        // Each response builds a new log adapter from logs.getData().getLogs() and
                        // replaces any adapter the view was given before.
                        mLogAdapter = new CloudDownLoadLogAdapter(R.layout.item_cloud_download_log, logs.getData().getLogs());
                        mBaseView.setDownloadLogAdapter(mLogAdapter);
                    }
                });

    }
}
