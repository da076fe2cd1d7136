/*
 * Contract for managing teacher location attendance settings. The Model fetches the list of
 * teacher settings, and the View receives the settings adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceManagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface LocationAttendanceManagerContract {

    interface View extends IBaseView {
        void setSettingAdapter(LocationAttendanceManagerAdapter locationAttendanceManagerAdapter);
    }

    interface Model extends IModel {
        /**
         * Takes no arguments, so which teachers' settings come back is decided by the
         * implementation.
         */
        Flowable<BaseResult<List<TeacherLocationAttendanceSetting>>> getTeacherAttendanceSetting();
    }
}
