/*
 * Provides the swap schedule screen's three activity-scoped Dagger bindings. The
 * SwapScheduleActivity serves as the contract's View, the injected SwapScheduleModel as its Model,
 * and an RxPermissions is built on that same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SwapScheduleModule {
    @ActivityScope
    @Provides
    SwapScheduleContract.View provideSwapScheduleView(SwapScheduleActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    SwapScheduleContract.Model provideSwapScheduleModel(SwapScheduleModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(SwapScheduleActivity view) {
        // A new RxPermissions is created on each call, but the scope lets the component build it
        // once and reuse it.
        return new RxPermissions(view);
    }
}
