/*
 * Turns AlbumModule's model binding into a Dagger Factory: get pulls an AlbumModel from the
 * provider and returns it as AlbumContract.Model after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideAlbumModelFactory implements Factory<AlbumContract.Model> {
  private final AlbumModule module;

  private final Provider<AlbumModel> modelProvider;

  public AlbumModule_ProvideAlbumModelFactory(AlbumModule module,
      Provider<AlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Delegates to the static method, so instance and static callers go through the same null check.
   */
  @Override
  public AlbumContract.Model get() {
    return provideAlbumModel(module, modelProvider.get());
  }

  public static AlbumModule_ProvideAlbumModelFactory create(AlbumModule module,
      Provider<AlbumModel> modelProvider) {
    return new AlbumModule_ProvideAlbumModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise returns the model unchanged.
   */
  public static AlbumContract.Model provideAlbumModel(AlbumModule instance, AlbumModel model) {
    return Preconditions.checkNotNull(instance.provideAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
