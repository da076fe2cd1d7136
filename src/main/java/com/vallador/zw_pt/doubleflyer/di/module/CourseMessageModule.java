package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseMessageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CourseMessageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseMessageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CourseMessage的View和Model注入Activity
 */
@dagger.Module
public abstract class CourseMessageModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CourseMessageContract.View provideCourseMessageView(CourseMessageActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CourseMessageContract.Model provideCourseMessageModel(CourseMessageModel model);
}
