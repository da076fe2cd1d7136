/*
 * Returns the injected FMineModel and FMineFragment unchanged as the FMineContract model and view,
 * so code asking for the contract types receives these concrete objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FMineModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FMineFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 绑定Model&View
 */
@dagger.Module
public class FMineModule {

    /**
     * FragmentScope keeps one result per scoped component, and later requests share it.
     */
    @FragmentScope
    @Provides
    FMineContract.Model provideFMineModel(FMineModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    FMineContract.View provideFMineView(FMineFragment view) {
        return view;
    }

}
