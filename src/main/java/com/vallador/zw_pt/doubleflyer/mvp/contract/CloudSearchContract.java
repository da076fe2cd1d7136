/*
 * Defines the cloud search contract. The Model runs keyword searches by folder or by file name,
 * each posting an OkHttp RequestBody and returning a CloudFile Flowable, and it also returns the
 * teacher id directly. The View shows results through two separate adapters.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchFileAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * @Description 搜索云盘信息
 */

public interface CloudSearchContract {

    interface View extends IBaseView {
        /**
         * 更新Adapter
         */
        void setAdapter(CloudSearchAdapter cloudSearchAdapter);

        /**
         * Receives a CloudSearchFileAdapter, a second adapter kept apart from the
         * CloudSearchAdapter given to setAdapter.
         */
        void setFileAdapter(CloudSearchFileAdapter fileAdapter);

        /**
         * Takes no arguments, so the View alone decides which tip it hides.
         */
        void setTipGone();
    }

    interface Model extends IModel {

        /**
         * @return 最近上传的人员
         */
        int getTeacherId();

        /**
         * 文件夹关键字搜索
         *
         * @param params 请求Body
         * @return 搜索
         */
        Flowable<BaseResult<CloudFile>> searchFileId(RequestBody params);

        /**
         * 文件名关键字搜索
         *
         * @param params 请求Body
         * @return 搜索
         */
        Flowable<BaseResult<CloudFile>> searchFileName(RequestBody params);

    }
}
