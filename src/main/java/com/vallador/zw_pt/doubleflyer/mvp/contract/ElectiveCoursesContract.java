/*
 * Contract for listing elective courses for an auth id. Alongside the list, the model reports the
 * current teacher id and whether the user is a head teacher, and the view only receives the
 * adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCoursesAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ElectiveCoursesContract {
    interface View extends IBaseView {
        void setAdapter(ElectiveCoursesAdapter electiveCoursesAdapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<ElectiveCourse>>> getElectiveCourses(int authId);

        int getTeacherId();

        boolean isHeadTeacher();
    }
}
