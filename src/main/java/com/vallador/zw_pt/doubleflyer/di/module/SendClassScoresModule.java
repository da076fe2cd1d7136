/*
 * Maps the class exam-scores contract onto its implementations: the Model becomes
 * SendClassExamScoresModel and the View is satisfied by ScoresTypeActivity, both shared for one
 * activity's lifetime.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SendClassExamScoresContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SendClassExamScoresModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresTypeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * 录入分数的类型
 */
@Module
public abstract class SendClassScoresModule {
    @ActivityScope
    @Binds
    abstract SendClassExamScoresContract.Model provideScoresTypeActivityModel(SendClassExamScoresModel model);

    /**
     * The View here is ScoresTypeActivity, not a class named after the contract, so that activity
     * must implement SendClassExamScoresContract.View.
     */
    @ActivityScope
    @Binds
    abstract SendClassExamScoresContract.View provideScoresTypeActivityView(ScoresTypeActivity view);
}
