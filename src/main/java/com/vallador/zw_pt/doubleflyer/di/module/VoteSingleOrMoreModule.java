/*
 * Binds VoteSingleOrMoreModel and VoteSingleOrMoreActivity to the Model and View of
 * VoteSingleOrMoreContract. Each binding is activity-scoped, so the same object is reused within
 * one component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteSingleOrMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VoteSingleOrMoreModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoteSingleOrMoreModule {

    @ActivityScope
    @Binds
    abstract VoteSingleOrMoreContract.Model provideVoteSingleOrMoreModel(VoteSingleOrMoreModel model);

    @ActivityScope
    @Binds
    abstract VoteSingleOrMoreContract.View provideVoteSingleOrMoreView(VoteSingleOrMoreActivity view);
}
