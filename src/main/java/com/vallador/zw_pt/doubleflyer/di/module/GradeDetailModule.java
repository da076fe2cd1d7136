/*
 * Binds GradeDetailActivity as GradeDetailContract.View and GradeDetailModel as
 * GradeDetailContract.Model. Both are scoped to ActivityScope, so each activity component reuses a
 * single instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GradeDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GradeDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GradeDetailModule {
    @ActivityScope
    @Binds
    abstract GradeDetailContract.View provideGradeDetailView(GradeDetailActivity view);

    @ActivityScope
    @Binds
    abstract GradeDetailContract.Model provideGradeDetailModel(GradeDetailModel model);

}
