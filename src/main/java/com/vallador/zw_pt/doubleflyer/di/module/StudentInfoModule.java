/*
 * Declares Dagger @Binds mappings so that requests for StudentInfoContract.Model and View resolve
 * to StudentInfoModel and StudentInfoActivity. Both are @ActivityScope, so each activity-scoped
 * component keeps one instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentInfoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInfoActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class StudentInfoModule {

    @ActivityScope
    @Binds
    abstract StudentInfoContract.Model provideStudentInfoModel(StudentInfoModel model);

    @ActivityScope
    @Binds
    abstract StudentInfoContract.View provideStudentInfoView(StudentInfoActivity view);

}
