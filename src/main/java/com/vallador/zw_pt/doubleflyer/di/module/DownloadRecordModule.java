/*
 * Supplies the download-record screen's Model and View to Dagger through @Provides methods that
 * return the injected model and activity unchanged, typed as the contract interfaces, under
 * @ActivityScope for one instance per scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadRecordModule {

    @ActivityScope
    @Provides
    DownloadRecordContract.Model provideDownloadRecordModel(DownloadRecordModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DownloadRecordContract.View provideDownloadRecordView(DownloadRecordActivity activity) {
        return activity;
    }

}
