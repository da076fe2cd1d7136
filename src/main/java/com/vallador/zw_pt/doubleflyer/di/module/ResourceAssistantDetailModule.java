/*
 * Wires the resource assistant detail screen: the activity serves as the View,
 * ResourceAssistantDetailModel as the Model, and an RxPermissions object is built around the same
 * activity, each once per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ResourceAssistantDetailModule {

    /**
     * Builds a new RxPermissions on each call; ActivityScope keeps that to one per component.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(ResourceAssistantDetailActivity activity) {
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    ResourceAssistantDetailContract.Model provideResourceAssistantDetailModel(ResourceAssistantDetailModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ResourceAssistantDetailContract.View provideResourceAssistantDetailView(ResourceAssistantDetailActivity activity) {
        return activity;
    }
}
