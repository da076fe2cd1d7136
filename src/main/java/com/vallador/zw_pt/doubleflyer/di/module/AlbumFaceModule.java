/*
 * Tells Dagger how to satisfy the album face contract: the AlbumFaceModel is returned as its Model
 * and the AlbumFaceActivity as its View, each scoped so one activity-scoped component reuses a
 * single instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumFaceModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumFaceActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumFaceModule {
    @ActivityScope
    @Provides
    AlbumFaceContract.Model provideAlbumFaceModel(AlbumFaceModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    AlbumFaceContract.View provideAlbumFaceView(AlbumFaceActivity view) {
        return view;
    }
}
