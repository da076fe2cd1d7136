/*
 * Binds the album detail screen's contract for Dagger: the concrete model class fills the
 * contract's Model role and the activity itself fills its View role, each reused within one
 * activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumDetailModule {
    @ActivityScope
    @Provides
    AlbumDetailContract.Model provideAlbumDetailModel(AlbumDetailModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    AlbumDetailContract.View provideAlbumDetailView(AlbumDetailActivity activity) {
        return activity;
    }
}
