/*
 * Makes StudentLeaveModel and StudentLeaveActivity available as IStudentLeaveContract.IModel and
 * IView. Each method passes its injected argument straight back, and @ActivityScope makes Dagger
 * reuse the result inside one activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentLeaveModule {

    @ActivityScope
    @Provides
    IStudentLeaveContract.IModel provideStudentLeaveModel(StudentLeaveModel model) {
        // The contract object and the concrete model are the same instance.
        return model;
    }

    @ActivityScope
    @Provides
    IStudentLeaveContract.IView provideStudentLeaveView(StudentLeaveActivity view) {
        return view;
    }

}
