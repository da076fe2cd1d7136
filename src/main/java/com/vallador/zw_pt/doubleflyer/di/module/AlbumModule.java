/*
 * Supplies the album fragment's contract: AlbumModel serves as its Model and the AlbumFragment as
 * its View, with both bindings under FragmentScope so one fragment-scoped component shares each
 * instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AlbumFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumModule {
    @FragmentScope
    @Provides
    AlbumContract.Model provideAlbumModel(AlbumModel model) {
        return model;
    }
    @FragmentScope
    @Provides
    AlbumContract.View provideAlbumView(AlbumFragment fragment) {
        return fragment;
    }
}
