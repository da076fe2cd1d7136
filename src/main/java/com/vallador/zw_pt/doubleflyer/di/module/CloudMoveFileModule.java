/*
 * Binds the move-file screen for Dagger under ActivityScope. CloudMoveFileActivity serves as the
 * View and CloudMoveFileModel as the Model. Each method returns the same object it receives.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudMoveFileModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudMoveFileActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CloudMoveFileModule {

    @ActivityScope
    @Provides
    CloudMoveFileContract.View provideCloudMoveFileView(CloudMoveFileActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    CloudMoveFileContract.Model provideCloudMoveFileModel(CloudMoveFileModel model) {
        return model;
    }

}
