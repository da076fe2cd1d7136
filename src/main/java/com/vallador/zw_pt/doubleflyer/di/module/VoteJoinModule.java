/*
 * Maps VoteJoinModel to VoteJoinContract.Model and VoteJoinFragment to VoteJoinContract.View
 * through @Binds. The fragment-scoped component hands these out under their contract interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteJoinContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VoteJoinModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteJoinFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoteJoinModule {

    @FragmentScope
    @Binds
    abstract VoteJoinContract.Model provideVoteJoinModel(VoteJoinModel model);

    @FragmentScope
    @Binds
    abstract VoteJoinContract.View provideVoteJoinView(VoteJoinFragment view);
}
