/*
 * Declares a feedback form: the View shows an upload-photo adapter, and the Model gives the user's
 * phone and submits the multipart form.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface AppFeedbackNewContract {

    interface View extends IBaseView {
        void setAdapter(UploadPhotoAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * Returns a value directly rather than a Flowable.
         */
        String getUserPhone();

        Flowable<BaseResult> submitFeedback(MultipartBody body);
    }
}
