/*
 * Binds the cloud storage screen for Dagger under ActivityScope. CloudStorageModel serves as the
 * Model and CloudStorageActivity as the View. An RxPermissions is built on that same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudStorageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CloudStorageModule {

    @ActivityScope
    @Provides
    CloudStorageContract.Model provideCloudStorageModel(CloudStorageModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    CloudStorageContract.View provideCloudStorageView(CloudStorageActivity view) {
        return view;
    }

    /**
     * Each call builds a new RxPermissions around the given activity.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(CloudStorageActivity view) {
        return new RxPermissions(view);
    }
}
