/*
 * Tells Dagger, through bodyless @Binds methods, to serve the fragment as the SMS notice
 * contract's View and the model class as its Model, each bound once per fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeSmsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeSmsFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeSmsModule {

    @FragmentScope
    @Binds
    abstract NoticeSmsContract.View provideNoticeSmsView(NoticeSmsFragment fragment);

    @FragmentScope
    @Binds
    abstract NoticeSmsContract.Model provideNoticeSmsModel(NoticeSmsModel model);

}
