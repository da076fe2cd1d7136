/*
 * Backs a schedule swap request. The model gives the teacher id, loads roles as a RepairApplyObj
 * and the course config, and submits a multipart body. The view takes a photo upload adapter and
 * receives a result as a type and a message.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface SwapScheduleContract {
    interface View extends IBaseView {

        void setAdapter(UploadPhotoAdapter mAdapter); //设置填充数据

        void setResult(String type, String message);
    }

    interface Model extends IModel {
        int getTeacherId();

        Flowable<BaseResult<RepairApplyObj>> getRoles();

        Flowable<BaseResult<CourseConfig>> getCourseConfig();

        Flowable<BaseResult> swapSchedule(MultipartBody multipartBody);


    }


}
