/*
 * Declares two activity-scoped Dagger bindings for the swap schedule detail screen, returning each
 * argument unchanged. The SwapScheduleDetailActivity serves as the contract's View, and the
 * injected SwapScheduleDetailModel serves as its Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SwapScheduleDetailModule {
    /**
     * The scope makes the component reuse a single result for its lifetime.
     */
    @ActivityScope
    @Provides
    SwapScheduleDetailContract.View provideSwapScheduleDetailView(SwapScheduleDetailActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    SwapScheduleDetailContract.Model provideSwapScheduleDetailModel(SwapScheduleDetailModel model) {
        return model;
    }
}
