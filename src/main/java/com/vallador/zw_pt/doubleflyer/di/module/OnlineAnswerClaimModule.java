/*
 * Binds the online-answer-claim contract through abstract @Binds methods, using the fragment as
 * View and the model class as Model; each argument type must implement its interface for the graph
 * to build.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerClaimContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OnlineAnswerClaimModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerClaimFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineAnswerClaimModule {
    @FragmentScope
    @Binds
    abstract OnlineAnswerClaimContract.View provideOnlineAnswerClaimView(OnlineAnswerClaimFragment fragment);

    @FragmentScope
    @Binds
    abstract OnlineAnswerClaimContract.Model provideOnlineAnswerClaimModel(OnlineAnswerClaimModel model);
}
