/*
 * Provides ActivityTeacherDetailActivity and ActivityTeacherDetailModel as
 * ActivityTeacherDetailContract's View and Model under ActivityScope. The module's own name
 * differs from the contract and types it binds, and each @Provides method returns its argument as
 * is.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ActivityTeacherDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * # 老师我的活动 Module
 */
@dagger.Module
public class TeacherActivityDetailModule {

    @ActivityScope
    @Provides
    ActivityTeacherDetailContract.View provideActivityTeacherDetailView(ActivityTeacherDetailActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ActivityTeacherDetailContract.Model provideActivityTeacherDetailModel(ActivityTeacherDetailModel model) {
        return model;
    }
}
