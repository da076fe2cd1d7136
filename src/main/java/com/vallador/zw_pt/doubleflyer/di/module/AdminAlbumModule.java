/*
 * Supplies the admin album screen's MVP pieces inside an activity scope: AdminAlbumActivity
 * becomes the contract View and AdminAlbumModel the contract Model, each returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AdminAlbumModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AdminAlbumActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AdminAlbumModule {
    @ActivityScope
    @Provides
    AdminAlbumContract.View provideAdminAlbumView(AdminAlbumActivity view){return view;}

    @ActivityScope
    @Provides
    AdminAlbumContract.Model provideAdminAlbumModel(AdminAlbumModel model){return model;}
}
