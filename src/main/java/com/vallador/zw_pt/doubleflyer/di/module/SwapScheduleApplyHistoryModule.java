/*
 * Exposes SwapScheduleApplyHistoryModel and SwapScheduleApplyHistoryActivity as the Model and View
 * of SwapScheduleApplyHistoryContract by returning each injected object unchanged. @ActivityScope
 * makes Dagger keep one result of each per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleApplyHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleApplyHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SwapScheduleApplyHistoryModule {

    @ActivityScope
    @Provides
    SwapScheduleApplyHistoryContract.Model provideSwapScheduleApplyHistoryModel(SwapScheduleApplyHistoryModel model) {
        // No wrapping happens, so the contract reference and the concrete model are the same
        // object.
        return model;
    }

    @ActivityScope
    @Provides
    SwapScheduleApplyHistoryContract.View provideSwapScheduleApplyHistoryView(SwapScheduleApplyHistoryActivity view) {
        return view;
    }

}
