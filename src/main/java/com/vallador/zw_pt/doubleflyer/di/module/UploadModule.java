/*
 * Exposes UploadModel and UploadActivity to Dagger as UploadContract's Model and View, returning
 * each argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UploadModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UploadModule {

    @ActivityScope
    @Provides
    UploadContract.Model provideUploadModel(UploadModel model) {
        return model;
    }

    /**
     * Scoped, so repeated View requests in one activity-scoped component get the same activity.
     */
    @ActivityScope
    @Provides
    UploadContract.View provideUploadView(UploadActivity view) {
        return view;
    }
}
