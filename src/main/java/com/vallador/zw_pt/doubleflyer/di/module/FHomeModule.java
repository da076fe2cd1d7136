/*
 * Binds FHomeModel and FHomeFragment as the FHomeContract model and view, and builds an
 * RxPermissions tied to the same fragment. All three results are kept once per FragmentScope
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FHomeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 绑定Model&View
 */
@dagger.Module
public class FHomeModule {

    /**
     * The RxPermissions is created around the fragment itself, so it needs the FHomeFragment
     * instance; FragmentScope keeps this one instance for later requests.
     */
    @FragmentScope
    @Provides
    RxPermissions provideRxPermissions(FHomeFragment fragment) {
        return new RxPermissions(fragment);
    }

    @FragmentScope
    @Provides
    FHomeContract.Model provideFHomeModel(FHomeModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    FHomeContract.View provideFHomeView(FHomeFragment view) {
        return view;
    }

}
