/*
 * Wraps AlbumFaceModule's model binding as a Dagger Factory: get obtains an AlbumFaceModel, routes
 * it through provideAlbumFaceModel and returns it as the contract's Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumFaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumFaceModule_ProvideAlbumFaceModelFactory implements Factory<AlbumFaceContract.Model> {
  private final AlbumFaceModule module;

  private final Provider<AlbumFaceModel> modelProvider;

  public AlbumFaceModule_ProvideAlbumFaceModelFactory(AlbumFaceModule module,
      Provider<AlbumFaceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumFaceContract.Model get() {
    return provideAlbumFaceModel(module, modelProvider.get());
  }

  /**
   * Static constructor used when wiring the graph; it only stores the module and provider, so no
   * model is built until get is called.
   */
  public static AlbumFaceModule_ProvideAlbumFaceModelFactory create(AlbumFaceModule module,
      Provider<AlbumFaceModel> modelProvider) {
    return new AlbumFaceModule_ProvideAlbumFaceModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException here with the fixed message.
   */
  public static AlbumFaceContract.Model provideAlbumFaceModel(AlbumFaceModule instance,
      AlbumFaceModel model) {
    return Preconditions.checkNotNull(instance.provideAlbumFaceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
