/*
 * Provides the special download-record screen's contract to Dagger: the model class is returned as
 * the contract's Model and the activity as its View, both unchanged, with @ActivityScope giving
 * one instance per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadRecordSpecialModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordSpecialActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadRecordSpecialModule {

    @ActivityScope
    @Provides
    DownloadRecordSpecialContract.Model provideDownloadRecordSpecialModel(DownloadRecordSpecialModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DownloadRecordSpecialContract.View provideDownloadRecordSpecialView(DownloadRecordSpecialActivity activity) {
        return activity;
    }

}
