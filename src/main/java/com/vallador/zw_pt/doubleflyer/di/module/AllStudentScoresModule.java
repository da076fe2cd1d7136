/*
 * Maps the student scores contract onto concrete types with @Binds: AllStudentScoresDetailActivity
 * becomes its View and AllStudentScoresModel its Model, so Dagger aliases them without method
 * bodies and reuses each within one activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllStudentScoresContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllStudentScoresModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllStudentScoresDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllStudentScoresModule {

    @ActivityScope
    @Binds
    abstract AllStudentScoresContract.View provideAllStudentScoresDetailActivityView(AllStudentScoresDetailActivity activity);
    @ActivityScope
    @Binds
    abstract AllStudentScoresContract.Model provideAllStudentScoresDetailActivityModel(AllStudentScoresModel model);

}
