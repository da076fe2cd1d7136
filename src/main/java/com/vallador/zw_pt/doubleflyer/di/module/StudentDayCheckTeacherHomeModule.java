/*
 * Binds the StudentDayCheckTeacherHome contract: the Model resolves to
 * StudentDayCheckTeacherHomeModel and the View to StudentDayCheckTeacherHomeActivity. The
 * abstract, activity-scoped @Binds aliases have no body, so both concrete types must be injectable
 * elsewhere in the graph.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckTeacherHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentDayCheckTeacherHomeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckTeacherHomeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class StudentDayCheckTeacherHomeModule {

    @ActivityScope
    @Binds
    abstract StudentDayCheckTeacherHomeContract.Model provideStudentDayCheckTeacherHomeModel(StudentDayCheckTeacherHomeModel model);

    @ActivityScope
    @Binds
    abstract StudentDayCheckTeacherHomeContract.View provideStudentDayCheckTeacherHomeView(StudentDayCheckTeacherHomeActivity view);

}
