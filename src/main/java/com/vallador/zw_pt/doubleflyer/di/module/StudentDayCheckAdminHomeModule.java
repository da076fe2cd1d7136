/*
 * Maps StudentDayCheckAdminHomeContract.Model to StudentDayCheckAdminHomeModel and the View to
 * StudentDayCheckAdminHomeActivity. Both abstract @Binds methods are public, unlike the
 * package-private ones in the sibling modules, and are held under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckAdminHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentDayCheckAdminHomeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckAdminHomeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class StudentDayCheckAdminHomeModule {

    @ActivityScope
    @Binds
    public abstract StudentDayCheckAdminHomeContract.Model provideStudentDayCheckAdminHomeModel(StudentDayCheckAdminHomeModel model);

    @ActivityScope
    @Binds
    public abstract StudentDayCheckAdminHomeContract.View provideStudentDayCheckAdminHomeView(StudentDayCheckAdminHomeActivity view);
}
