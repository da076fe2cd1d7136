/*
 * Provides the download screen's contract for Dagger: @Provides methods return the injected model
 * class and activity as the contract's Model and View, each cached per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {

    @ActivityScope
    @Provides
    DownloadContract.Model provideDownloadModel(DownloadModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DownloadContract.View provideDownloadView(DownloadActivity activity) {
        return activity;
    }

}
