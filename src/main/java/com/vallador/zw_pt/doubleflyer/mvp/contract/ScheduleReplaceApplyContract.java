/*
 * Contracts a schedule replacement application. The model supplies course configuration and roles
 * for the form, and gives the current teacher id synchronously as an int. It submits the
 * application as one RequestBody. The view receives the photo upload adapter, and the chosen
 * teachers' names and course name as text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ScheduleReplaceApplyContract {
    interface View extends IBaseView{

        void setAdapter(UploadPhotoAdapter uploadPhotoAdapter);

        void setResult(String teachersName, String courseName);
    }
    interface Model extends IModel{
        Flowable<BaseResult> scheduleReplaceApply(RequestBody requestBody);

        Flowable<BaseResult<CourseConfig>> getCourseConfig();

        Flowable<BaseResult<RepairApplyObj>> getRoles();
        int getTeacherId();
    }
}
