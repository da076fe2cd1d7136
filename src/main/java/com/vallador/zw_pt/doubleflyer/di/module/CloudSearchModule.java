/*
 * Binds the cloud search screen for Dagger under ActivityScope. CloudSearchActivity passes through
 * as the View and CloudSearchModel as the Model, neither of them wrapped.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudSearchModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CloudSearchModule {

    @ActivityScope
    @Provides
    CloudSearchContract.View provideCloudSearchView(CloudSearchActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    CloudSearchContract.Model provideCloudSearchModel(CloudSearchModel model) {
        return model;
    }

}
