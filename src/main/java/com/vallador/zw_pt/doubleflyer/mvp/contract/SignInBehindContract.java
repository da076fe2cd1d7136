/*
 * Contracts a sign-in submission form with three MultipartBody calls. Submitting and editing an
 * application both return SignInBehind. An attendance supplement returns a bare BaseResult. The
 * view only takes the photo upload adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SignInBehind;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface SignInBehindContract {
    interface View extends IBaseView{

        void setAdapter(UploadPhotoAdapter uploadPhotoAdapter);
    }
    interface Model extends IModel{
        Flowable<BaseResult<SignInBehind>> submitSignIn(MultipartBody requestBody);
        Flowable<BaseResult> attendanceSupplement(MultipartBody requestBody);

        Flowable<BaseResult<SignInBehind>> editApplySignIn(MultipartBody requestBody);
    }
}
