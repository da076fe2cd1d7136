/*
 * Binds the Cal screen's MVP contract within a fragment scope: an injected CalModel serves as
 * CalContract.Model and the CalFragment itself as CalContract.View, each held once per scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CalModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CalFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CalModule {

    @FragmentScope
    @Provides
    CalContract.Model provideCalModel(CalModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    CalContract.View provideCalView(CalFragment view) {
        return view;
    }
}
