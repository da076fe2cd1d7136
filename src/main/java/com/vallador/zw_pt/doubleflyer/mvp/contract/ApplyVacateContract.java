/*
 * Declares a leave request form. The Model submits or changes a request, loads categories, leave
 * configuration and roles, and gives the teacher name. The View shows photos and receives the
 * chosen category, a key/value result and the start and end times.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LeaveConfig;
import com.vallador.zw_pt.doubleflyer.entry.NewVacate;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.VacateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.MultipartBody;

public interface ApplyVacateContract {

    interface Model extends IModel{
        /**
         * A new submission returns NewVacate data, while changeVacate below returns only a bare
         * result.
         */
        Flowable<BaseResult<NewVacate>> submit(MultipartBody body);

        String getTeacherName();

        Flowable<BaseResult> changeVacate(MultipartBody body);

        Flowable<BaseResult<VacateCategory>> initCategory();

        Flowable<BaseResult<LeaveConfig>> leaveConfig();

        /**
         * Roles are returned in a RepairApplyObj result.
         */
        Flowable<BaseResult<RepairApplyObj>> getVacateRoles();
    }

    interface View extends IBaseView{

        void setAdapter(UploadPhotoAdapter adapter);

        void openImages();

        void setVacateCategory(String value);

        /**
         * Passes a key with each value, so one method can set several fields.
         */
        void setResult(String key, String value);

        void setStartTime(Date now);

        void setEndTime(Date endTime);

        /**
         * Kept apart from setEndTime because a Date argument cannot clear the end time without
         * passing null.
         */
        void setEndTimeNull();

    }
}
