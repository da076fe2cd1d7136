/*
 * Binds the online-answer-all contract to concrete types: the fragment serves as View and the
 * model class as Model, both through bodyless @Binds methods held for the fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OnlineAnswerAllModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerAllFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineAnswerAllModule {

    @FragmentScope
    @Binds
    abstract OnlineAnswerAllContract.View provideOnlineAnswerAllView(OnlineAnswerAllFragment fragment);

    @FragmentScope
    @Binds
    abstract OnlineAnswerAllContract.Model provideOnlineAnswerAllModel(OnlineAnswerAllModel model);

}
