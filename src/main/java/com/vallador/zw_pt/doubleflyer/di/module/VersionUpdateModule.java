/*
 * Maps VersionUpdateActivity to the contract View and VersionUpdateModel to the contract Model,
 * returning each argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VersionUpdateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionUpdateActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionUpdateModule {

    /**
     * Each method has a generated factory named after it that calls it by name and throws on a
     * null result.
     */
    @Provides
    @ActivityScope
    VersionUpdateContract.View provideVersionUpdateView(VersionUpdateActivity view) {
        return view;
    }

    @Provides
    @ActivityScope
    VersionUpdateContract.Model provideVersionUpdateModel(VersionUpdateModel model) {
        return model;
    }
}
