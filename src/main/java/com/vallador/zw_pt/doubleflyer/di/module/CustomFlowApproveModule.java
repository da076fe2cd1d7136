/*
 * Provides the custom flow approval screen's contract bindings for an activity-scoped component.
 * The View is the CustomFlowApproveActivity itself and the Model is the injected
 * CustomFlowApproveModel, each returned exactly as passed in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowApproveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 自定义流程审批
 */
@dagger.Module
public class CustomFlowApproveModule {
    //此方法用来注入View
    @ActivityScope
    @Provides
    CustomFlowApproveContract.View provideCustomFlowApproveView(CustomFlowApproveActivity activity) {
        return activity;
    }

    //此方法用于注入data
    @ActivityScope
    @Provides
    CustomFlowApproveContract.Model provideCustomFlowApproveModel(CustomFlowApproveModel model) {
        return model;
    }
}
