/*
 * Makes StudentLeaveDetailModel and StudentLeaveDetailActivity available as
 * IStudentLeaveDetailContract.IModel and IView. Each method returns the injected object unchanged,
 * and @ActivityScope makes Dagger reuse that result within one activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentLeaveDetailModule {

    @ActivityScope
    @Provides
    IStudentLeaveDetailContract.IModel provideStudentLeaveModel(StudentLeaveDetailModel model) {
        // Returning null here would trip the non-null check in the matching factory.
        return model;
    }

    @ActivityScope
    @Provides
    IStudentLeaveDetailContract.IView provideStudentLeaveView(StudentLeaveDetailActivity view) {
        return view;
    }

}
