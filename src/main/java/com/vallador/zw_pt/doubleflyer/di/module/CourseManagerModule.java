package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CourseManagerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CourseManager的View和Model注入Activity
 */
@dagger.Module
public abstract class CourseManagerModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CourseManagerContract.View provideCourseManagerView(CourseManagerActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CourseManagerContract.Model provideCourseManagerModel(CourseManagerModel model);
}
