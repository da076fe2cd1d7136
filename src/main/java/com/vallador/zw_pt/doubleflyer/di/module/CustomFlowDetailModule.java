/*
 * Binds the CustomFlowDetail screen for an activity-scoped component by returning the
 * CustomFlowDetailActivity as its View and the injected CustomFlowDetailModel as its Model, both
 * unchanged. The scope annotation lets a component with ActivityScope hand out one instance of
 * each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过Module将CustomFlowDetail的View和Model注入Activity
 */
@dagger.Module
public class CustomFlowDetailModule {
    //此方法用来注入View
    @ActivityScope
    @Provides
    CustomFlowDetailContract.View provideCustomFlowDetailView(CustomFlowDetailActivity activity) {
        return activity;
    }

    //此方法用于注入data
    @ActivityScope
    @Provides
    CustomFlowDetailContract.Model provideCustomFlowDetailModel(CustomFlowDetailModel model) {
        return model;
    }
}
