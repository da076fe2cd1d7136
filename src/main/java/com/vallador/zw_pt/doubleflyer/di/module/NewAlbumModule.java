/*
 * Exposes the new album activity and model as NewAlbumContract's View and Model, each created once
 * per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewAlbumModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewAlbumActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewAlbumModule {
    @ActivityScope
    @Provides
    NewAlbumContract.View provideNewAlbumView(NewAlbumActivity view) {
        // Returned unchanged, because the activity itself implements the View contract.
        return view;
    }

    @ActivityScope
    @Provides
    NewAlbumContract.Model provideNewAlbumModel(NewAlbumModel model) {
        // The model arrives already injected and is passed through as the Model contract.
        return model;
    }
}
