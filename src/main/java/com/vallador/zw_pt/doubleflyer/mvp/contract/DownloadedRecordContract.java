/*
 * Loads one download record's CloudDownloadLogs from an id wrapped in an okhttp RequestBody. The
 * View gets two adapters, one for people and one for log entries.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadPersonAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Silences all warnings across the whole interface.
 */
@SuppressWarnings("All")
public interface DownloadedRecordContract {

    interface Model extends IModel {

        Flowable<BaseResult<CloudDownloadLogs>> getDownloadDetail(RequestBody id);
    }

    interface View extends IBaseView {

        void setPersonAdapter(CloudDownLoadPersonAdapter adapter);

        void setLogAdapter(CloudDownLoadLogAdapter adapter);

    }
}
