/*
 * Binds VoteInitiateModel and VoteInitiateFragment as the vote-initiate contract's Model and View
 * without wrapper code. @FragmentScope keeps one of each per fragment-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VoteInitiateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteInitiateFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoteInitiateModule {

    @FragmentScope
    @Binds
    abstract VoteInitiateContract.Model provideVoteInitiateModel(VoteInitiateModel model);

    @FragmentScope
    @Binds
    abstract VoteInitiateContract.View provideVoteInitiateView(VoteInitiateFragment view);
}
