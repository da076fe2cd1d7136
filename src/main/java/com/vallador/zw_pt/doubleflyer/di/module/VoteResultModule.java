/*
 * Activity-scoped @Binds declarations that expose VoteResultModel and VoteResultActivity as the
 * vote-result contract's Model and View. Being abstract, the module is never instantiated.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteResultContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VoteResultModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteResultActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoteResultModule {

    @ActivityScope
    @Binds
    abstract VoteResultContract.Model provideVoteResultModel(VoteResultModel model);

    @ActivityScope
    @Binds
    abstract VoteResultContract.View provideVoteResultView(VoteResultActivity view);
}
