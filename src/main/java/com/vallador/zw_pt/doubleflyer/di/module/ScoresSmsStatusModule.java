/*
 * Binds the score-SMS status contract so its Model resolves to ScoresSmsStatusModel and its View
 * to the ScoresSmsStatusActivity, one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsStatusContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScoresSmsStatusModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresSmsStatusActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * 考试短信提醒
 */
@Module
public abstract class ScoresSmsStatusModule {
    @ActivityScope
    @Binds
    abstract ScoresSmsStatusContract.Model provideAllStudentScoresDetailActivityModel(ScoresSmsStatusModel model);

    /**
     * The method name mentions a different screen, but the binding itself only maps the contract
     * View onto ScoresSmsStatusActivity.
     */
    @ActivityScope
    @Binds
    abstract ScoresSmsStatusContract.View provideAllStudentScoresDetailActivityView(ScoresSmsStatusActivity view);
}
