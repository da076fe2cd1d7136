/*
 * Dagger module for the file management screen in activity scope: the contract's Model is bound to
 * an injected FileManagementModel and its View to the injected FileManagementActivity, each
 * argument returned as is.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FileManagementModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FileManagementActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FileManagementModule {
    @ActivityScope
    @Provides
    FileManagementContract.Model provideFileManagementModel( FileManagementModel model){
        return model;
    }

    @ActivityScope
    @Provides
    FileManagementContract.View provideFileManagementView(FileManagementActivity view){
        return view;
    }
}
