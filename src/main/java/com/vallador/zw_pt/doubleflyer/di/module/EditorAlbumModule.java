/*
 * Gives Dagger the editor-album contract types: the activity is the View and the injected model
 * class the Model, each cached once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditorAlbumModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorAlbumActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EditorAlbumModule {
    @ActivityScope
    @Provides
    EditorAlbumContract.View provideEditorAlbumView(EditorAlbumActivity view) {
        // Returns the activity with no wrapper.
        return view;
    }

    @ActivityScope
    @Provides
    EditorAlbumContract.Model provideEditorAlbumModel(EditorAlbumModel model) {
        return model;
    }
}
