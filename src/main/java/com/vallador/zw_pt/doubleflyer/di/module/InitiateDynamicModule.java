/*
 * Provides the bindings for the initiate-dynamic screen: an RxPermissions wrapping the activity,
 * plus the concrete model and activity exposed unchanged as the contract's Model and View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.InitiateDynamicModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class InitiateDynamicModule {

    /**
     * Because this method is static, the graph can call it without a module instance, and its
     * factory takes only the activity provider.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideInitiateDynamicRxPermissions(InitiateDynamicActivity activity) {
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    InitiateDynamicContract.Model provideInitiateDynamicModel(InitiateDynamicModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    InitiateDynamicContract.View provideInitiateDynamicView(InitiateDynamicActivity view) {
        return view;
    }
}
