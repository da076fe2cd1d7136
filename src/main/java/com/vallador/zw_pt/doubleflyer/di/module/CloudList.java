/*
 * Binds CloudListModel as the cloud list Model and returns the View given to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudListModel;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CloudList {
    /**
     * Returned unchanged by provideCloudListView; if it is null, injection fails in the view
     * factory's null check.
     */
    private CloudListContract.View view;

    public CloudList(CloudListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CloudListContract.Model provideCloudListModel(CloudListModel model){
        return model;
    }
    @FragmentScope
    @Provides
    CloudListContract.View provideCloudListView(){
        return view;
    }
}
