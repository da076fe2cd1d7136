/*
 * Binds the Splash contract's Model to SplashModel and its View to SplashActivity, and also builds
 * an RxPermissions for the splash activity; all three results are held under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SplashContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SplashModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SplashModule {

    @ActivityScope
    @Binds
    abstract SplashContract.Model provideSplashModel(SplashModel model);

    @ActivityScope
    @Binds
    abstract SplashContract.View provideSplashView(SplashActivity view);

    @ActivityScope
    @Provides
    static RxPermissions provideSplashRxPermissions(SplashActivity view) {
        return new RxPermissions(view);
    }

}
