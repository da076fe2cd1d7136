/*
 * Provides the editor-album Model to Dagger by drawing a concrete model from modelProvider and
 * passing it through the module's provide method, which returns it as the contract type; create
 * builds one factory during graph assembly and get serves each request.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditorAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorAlbumModule_ProvideEditorAlbumModelFactory implements Factory<EditorAlbumContract.Model> {
  private final EditorAlbumModule module;
  private final Provider<EditorAlbumModel> modelProvider;

  public EditorAlbumModule_ProvideEditorAlbumModelFactory(
      EditorAlbumModule module, Provider<EditorAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditorAlbumContract.Model get() {
    // No value is kept between calls; modelProvider is queried each time.
    return provideEditorAlbumModel(module, modelProvider.get());
  }

  public static EditorAlbumModule_ProvideEditorAlbumModelFactory create(
      EditorAlbumModule module, Provider<EditorAlbumModel> modelProvider) {
    return new EditorAlbumModule_ProvideEditorAlbumModelFactory(module, modelProvider);
  }

  public static EditorAlbumContract.Model provideEditorAlbumModel(
      EditorAlbumModule instance, EditorAlbumModel model) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideEditorAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
