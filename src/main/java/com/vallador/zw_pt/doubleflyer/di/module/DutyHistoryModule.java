/*
 * Declares activity-scoped bindings exposing DutyHistoryModel as the contract's Model and
 * DutyHistoryActivity as its View, each passed straight through.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DutyHistoryModule {

    /**
     * ActivityScope caches one Model per scoped component, so all injections inside that component
     * share it.
     */
    @ActivityScope
    @Provides
    DutyHistoryContract.Model provideDutyHistoryModel(DutyHistoryModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DutyHistoryContract.View provideDutyHistoryView(DutyHistoryActivity view) {
        return view;
    }

}
