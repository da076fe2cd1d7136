/*
 * Provides the cloud-file details screen's View and Model bindings, each passing through an object
 * that Dagger already knows how to obtain.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudFileDetailsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFileDetailsActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CloudFileDetailsModule {
    /**
     * The activity parameter is resolved from the graph, not created here, and the returned
     * reference is that same activity.
     */
    @ActivityScope
    @Provides
    CloudFileDetailsContract.View provideCloudFileDetailsView(CloudFileDetailsActivity activity) {
        return activity;
    }


    @ActivityScope
    @Provides
    CloudFileDetailsContract.Model provideCloudFileDetailsModel(CloudFileDetailsModel model) {
        return model;
    }
}
