/*
 * Registers two activity-scoped Dagger bindings for the swap schedule history screen, each passed
 * straight through. The SwapScheduleHistoryActivity is exposed as the contract's View, and the
 * injected SwapScheduleHistoryModel is exposed as its Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SwapScheduleHistoryModule {
    /**
     * Scoping means the component reuses one result for its lifetime.
     */
    @ActivityScope
    @Provides
    SwapScheduleHistoryContract.View provideSwapScheduleHistoryView(SwapScheduleHistoryActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    SwapScheduleHistoryContract.Model provideSwapScheduleHistoryModel(SwapScheduleHistoryModel model) {
        return model;
    }
}
