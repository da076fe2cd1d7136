/*
 * Declares the resource assistant list bindings, mapping ResourceAssistantListActivity to the View
 * and ResourceAssistantListModel to the Model, each kept once per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ResourceAssistantListModule {


    @ActivityScope
    @Binds
    abstract ResourceAssistantListContract.View provideResourceAssistantListView(ResourceAssistantListActivity activity);

    @ActivityScope
    @Binds
    abstract ResourceAssistantListContract.Model provideResourceAssistantListModel(ResourceAssistantListModel model);

}
