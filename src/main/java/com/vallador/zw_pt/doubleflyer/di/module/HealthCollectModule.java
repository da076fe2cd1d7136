/*
 * Dagger module for the health-collect screen. It binds the HealthCollectActivity itself as the
 * contract View and the injected HealthCollectModel as the contract Model. Both bindings carry the
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HealthCollectModule {
    @ActivityScope
    @Provides
    HealthCollectContract.View provideHealthCollectView(HealthCollectActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    HealthCollectContract.Model provideHealthCollectModel(HealthCollectModel model) {
        return model;
    }
}
