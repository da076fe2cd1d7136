/*
 * Returns the injected FInfoModel and FInfoFragment unchanged as the FInfoContract model and view,
 * so code asking for the contract types receives these concrete objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FInfoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FInfoFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 绑定Model&View
 */
@dagger.Module
public class FInfoModule {

    /**
     * FragmentScope keeps one result per scoped component, and later requests share it.
     */
    @FragmentScope
    @Provides
    FInfoContract.Model provideFInfoModel(FInfoModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    FInfoContract.View provideFInfoView(FInfoFragment view) {
        return view;
    }

}
