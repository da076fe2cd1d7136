/*
 * Wires the schedule screen's contract: requests for MineScheduleContract.View receive the
 * injected MineScheduleActivity and requests for the Model receive MineScheduleModel, both under
 * the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineScheduleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineScheduleModule {
    @ActivityScope
    @Provides
    MineScheduleContract.View provideMineScheduleView(MineScheduleActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    MineScheduleContract.Model provideMineScheduleModel(MineScheduleModel model) {
        return model;
    }
}
