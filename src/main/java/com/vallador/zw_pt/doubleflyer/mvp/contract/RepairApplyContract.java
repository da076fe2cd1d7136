/*
 * Pairs a repair-application view, which holds an UploadPhotoAdapter, fills in a teacher's name
 * and phone, and shows or hides a type chooser, with a model that fetches authority config, role
 * and repair types and submits the application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AuthorityConfig;
import com.vallador.zw_pt.doubleflyer.entry.NewRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.RepairTypeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface RepairApplyContract {
    interface Model extends IModel {
        Flowable<BaseResult<AuthorityConfig>> requestAuthorityConfig();

        /**
         * Takes a ready-built OkHttp MultipartBody, so the caller assembles all parts, photos
         * included.
         */
        Flowable<BaseResult<NewRepair>> submitApply(MultipartBody param);

        Flowable<BaseResult<RepairApplyObj>> requestRole();

        /**
         * Returns a plain String, unlike the Flowable calls, so it is read without subscribing.
         */
        String getTeacherPhone();

        String getTeacherName();

        Flowable<BaseResult<RepairTypeList>> repairTypeList();
    }

    interface View extends IBaseView {

        void setAdapter(UploadPhotoAdapter uploadPhotoAdapter);

        /**
         * Name comes before phone here, while the model exposes them as two separate getters.
         */
        void setResult(String teacherName, String teacherPhone);

        /**
         * A single boolean both shows and hides the chooser.
         */
        void showTypeChoose(boolean show);
    }
}
