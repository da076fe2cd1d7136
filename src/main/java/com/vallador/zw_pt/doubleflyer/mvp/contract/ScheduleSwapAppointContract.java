/*
 * Declares a swap-appoint screen whose model posts one MultipartBody and gets back a bare
 * BaseResult. The view only receives the photo upload adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface ScheduleSwapAppointContract {
    interface View extends IBaseView{

        void setAdapter(UploadPhotoAdapter uploadPhotoAdapter);
    }
    interface Model extends IModel{
        public Flowable<BaseResult> appointSwapSchedule(MultipartBody requestBody);
    }
}
