/*
 * Binds GradeClassAnalyzeActivity to GradeClassAnalyzeContract.View and GradeClassAnalyzeModel to
 * GradeClassAnalyzeContract.Model. Because these are abstract @Binds methods, no module instance
 * or method body is needed. ActivityScope gives one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassAnalyzeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GradeClassAnalyzeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GradeClassAnalyzeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GradeClassAnalyzeModule {

    @ActivityScope
    @Binds
    abstract GradeClassAnalyzeContract.View provideGradeClassAnalyzeView(GradeClassAnalyzeActivity view);

    @ActivityScope
    @Binds
    abstract GradeClassAnalyzeContract.Model provideGradeClassAnalyzeModel(GradeClassAnalyzeModel model);

}
