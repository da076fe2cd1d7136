/*
 * Dagger module for the home screen. It binds HomeActivity as the contract View and HomeModel as
 * the contract Model, and it builds an RxPermissions tied to the same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    @ActivityScope
    @Provides
    HomeContract.View provideHomeView(HomeActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
    /**
     * Scoped like the bindings above, so injections within one activity component share a single
     * RxPermissions created from HomeActivity.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(HomeActivity view) {
        return new RxPermissions(view);
    }
}
