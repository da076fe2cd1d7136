/*
 * Dagger module for the help center screen. HelpCenterActivity is bound as the contract View and
 * the injected HelpCenterModel as the contract Model, both held under the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HelpCenterModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HelpCenterActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HelpCenterModule {
    @ActivityScope
    @Provides
    HelpCenterContract.View provideHelpCenterView(HelpCenterActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    HelpCenterContract.Model provideHelpCenterModel(HelpCenterModel model) {
        return model;
    }
}
