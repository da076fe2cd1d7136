/*
 * Binds the dynamic-screen contract for Dagger, with the fragment as the View and the injected
 * model as the Model, each held once per fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicModule {

    @FragmentScope
    @Provides
    DynamicContract.View provideDynamicView(DynamicFragment view) {
        // The fragment is returned as is.
        return view;
    }

    @FragmentScope
    @Provides
    DynamicContract.Model provideDynamicModel(DynamicModel model) {
        return model;
    }
}
