/*
 * Binds the score-reminder contract to its fragment-level implementations, ScoresSmsModel and
 * ScoresSmsFragment, under fragment scope instead of activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScoresSmsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScoresSmsFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

/**
 * 考试分数提醒模块
 */
@Module
public abstract class ScoresSmsModule {
    @FragmentScope
    @Binds
    abstract ScoresSmsContract.Model provideNoticeSmsModel(ScoresSmsModel model);

    /**
     * The fragment acts as the View, so one fragment component always hands out that same
     * fragment.
     */
    @FragmentScope
    @Binds
    abstract ScoresSmsContract.View provideNoticeSmsView(ScoresSmsFragment view);
}
