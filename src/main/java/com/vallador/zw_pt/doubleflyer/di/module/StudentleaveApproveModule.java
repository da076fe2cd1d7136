/*
 * Binds StudentLeaveApproveModel and StudentLeaveApproveActivity to
 * IStudentLeaveApproveContract.IModel and IView by returning each injected object as it is. The
 * method names match those in StudentLeaveModule, but the return types differ, and @ActivityScope
 * keeps one result per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveApproveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentleaveApproveModule {

    @ActivityScope
    @Provides
    IStudentLeaveApproveContract.IModel provideStudentLeaveModel(StudentLeaveApproveModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    IStudentLeaveApproveContract.IView provideStudentLeaveView(StudentLeaveApproveActivity view) {
        // The returned view is the activity instance itself, not a wrapper.
        return view;
    }

}
