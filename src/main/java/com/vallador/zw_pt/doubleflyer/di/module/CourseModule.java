package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CourseModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CourseFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

/**
 * 通过Module将Course的View和Model注入Fragment
 */
@dagger.Module
public abstract class CourseModule {

    //此方法用来注入View
    @FragmentScope
    @Binds
    abstract CourseContract.View provideCourseView(CourseFragment fragment);

    //此方法用于注入data
    @FragmentScope
    @Binds
    abstract CourseContract.Model provideCourseModel(CourseModel model);
}
