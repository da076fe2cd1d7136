/*
 * Returns the injected FContactModel and FContactFragment unchanged as the FContactContract model
 * and view, so code asking for the contract types receives these concrete objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FContactModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FContactFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 绑定Model&View
 */
@dagger.Module
public class FContactModule {

    /**
     * FragmentScope keeps one result per scoped component, and later requests reuse it.
     */
    @FragmentScope
    @Provides
    FContactContract.Model provideFContactModel(FContactModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    FContactContract.View provideFContactView(FContactFragment view) {
        return view;
    }

}
