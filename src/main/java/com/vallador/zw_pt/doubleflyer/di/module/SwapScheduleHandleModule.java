/*
 * Binds two objects at activity scope, returning each argument unchanged. The
 * SwapScheduleHandleActivity is bound as SwapScheduleHandleContract.View, and the injected
 * SwapScheduleHandleModel is bound as its Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SwapScheduleHandleModule {
    /**
     * Provides the View binding despite the method name;
     * SwapScheduleHandleModule_ProvideSwapScheduleHandleFactory calls it by this name.
     */
    @ActivityScope
    @Provides
    SwapScheduleHandleContract.View provideSwapScheduleHandle(SwapScheduleHandleActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    SwapScheduleHandleContract.Model provideSwapScheduleHandleModel(SwapScheduleHandleModel model) {
        return model;
    }
}
