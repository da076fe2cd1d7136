/*
 * Supplies the EditorAlbumContract.View to the dependency graph. It asks EditorAlbumModule to turn
 * an EditorAlbumActivity into that view: get() pulls the activity from its provider and passes
 * both to the static helper, which rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorAlbumActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorAlbumModule_ProvideEditorAlbumViewFactory implements Factory<EditorAlbumContract.View> {
  private final EditorAlbumModule module;

  private final Provider<EditorAlbumActivity> viewProvider;

  public EditorAlbumModule_ProvideEditorAlbumViewFactory(EditorAlbumModule module, Provider<EditorAlbumActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditorAlbumContract.View get() {
    // Fetches the activity from the provider on every call; this factory caches nothing.
    return provideEditorAlbumView(module, viewProvider.get());
  }

  public static EditorAlbumModule_ProvideEditorAlbumViewFactory create(EditorAlbumModule module,
      Provider<EditorAlbumActivity> viewProvider) {
    return new EditorAlbumModule_ProvideEditorAlbumViewFactory(module, viewProvider);
  }

  public static EditorAlbumContract.View provideEditorAlbumView(EditorAlbumModule instance,
      EditorAlbumActivity view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEditorAlbumView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
