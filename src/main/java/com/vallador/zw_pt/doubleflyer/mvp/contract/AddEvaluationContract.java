/*
 * Declares an evaluation form with photo upload: the View shows an upload-photo adapter, and the
 * Model supplies evaluation categories and submits the finished form.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface AddEvaluationContract {

    interface View extends IBaseView {
        void setAdapter(UploadPhotoAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * The whole form arrives as one MultipartBody, so photos and fields must be assembled into
         * it before the call.
         */
        Flowable<BaseResult> submit(MultipartBody body);
        Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory();
    }
}
