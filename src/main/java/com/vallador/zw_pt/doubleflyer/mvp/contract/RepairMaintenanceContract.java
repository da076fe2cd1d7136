/*
 * Pairs an empty view with a model that uploads a service attachment and submits a repairman's
 * completion.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.UploadedResult;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface RepairMaintenanceContract {
    interface Model extends IModel {
        /**
         * Takes a MultipartBody and emits a typed UploadedResult.
         */
        Flowable<BaseResult<UploadedResult>> uploadServiceAttachment(MultipartBody param);

        /**
         * Takes a plain map of named values instead of a multipart body and returns a raw
         * BaseResult.
         */
        Flowable<BaseResult> repairmanDoneSubmit(Map<String, Object> param);
    }

    interface View extends IBaseView {
    }
}
