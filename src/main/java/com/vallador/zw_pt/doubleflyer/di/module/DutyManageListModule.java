/*
 * Declares activity-scoped bindings that expose DutyManageListModel as the contract's Model and
 * DutyManageListActivity as its View, returning each argument as given.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyManageListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyManageListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DutyManageListModule {
    /**
     * ActivityScope keeps one Model per scoped component, so each injection within it receives the
     * same object.
     */
    @ActivityScope
    @Provides
    DutyManageListContract.Model provideDutyManageListModel(DutyManageListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DutyManageListContract.View provideDutyManageListView(DutyManageListActivity view) {
        return view;
    }
}
