/*
 * Provides the integral web-view screen's bindings: an RxPermissions built around the activity,
 * and the concrete model and activity returned unchanged as the contract's Model and View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.IntegralWebViewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class IntegralWebViewModule {
    /**
     * This is an instance method, so it needs a module object, which is why its factory stores
     * one.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(IntegralWebViewActivity activity) {
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    IntegralWebViewContract.Model provideIntegralWebViewModel(IntegralWebViewModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    IntegralWebViewContract.View provideIntegralWebViewView(IntegralWebViewActivity activity) {
        return activity;
    }
}
