/*
 * Supplies the teacher id and fetches cloud download logs, while the View takes either the
 * download and upload adapter or a separate log adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DownloadRecordContract {

    interface Model extends IModel {

        int getTeacherId();

        /**
         * The id arrives already wrapped in an okhttp RequestBody, so the caller builds the body
         * before calling.
         */
        Flowable<BaseResult<CloudDownloadLogs>>  getCloudDownloadLog(RequestBody cloudDownloadId);
    }

    interface View extends IBaseView {

        void setAdapter(DownloadAndUploadAdapter adapter);

        void setDownloadLogAdapter(CloudDownLoadLogAdapter adapter);

    }
}
