/*
 * Contract for editing an evaluation entry with photos. The model loads evaluation categories and
 * submits the edit as one multipart body for a gardenId, and the view only receives the photo
 * upload adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface EditorEvaluationContract {
    interface View extends IBaseView {
        void setAdapter(UploadPhotoAdapter uploadPhotoAdapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory();

        Flowable<BaseResult> editor(int gardenId, MultipartBody multipartBody);
    }
}
