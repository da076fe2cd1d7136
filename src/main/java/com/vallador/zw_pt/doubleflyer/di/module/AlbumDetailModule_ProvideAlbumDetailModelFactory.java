/*
 * Supplies the album detail Model to Dagger on demand: get pulls an AlbumDetailModel from its
 * provider, passes it through the module's provide method and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AlbumDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideAlbumDetailModelFactory implements Factory<AlbumDetailContract.Model> {
  private final AlbumDetailModule module;

  private final Provider<AlbumDetailModel> modelProvider;

  public AlbumDetailModule_ProvideAlbumDetailModelFactory(AlbumDetailModule module,
      Provider<AlbumDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks the provider again, so whether the model is shared or fresh depends on that
   * provider, not on this factory.
   */
  @Override
  public AlbumDetailContract.Model get() {
    return provideAlbumDetailModel(module, modelProvider.get());
  }

  public static AlbumDetailModule_ProvideAlbumDetailModelFactory create(AlbumDetailModule module,
      Provider<AlbumDetailModel> modelProvider) {
    return new AlbumDetailModule_ProvideAlbumDetailModelFactory(module, modelProvider);
  }

  /**
   * Static entry that lets a caller holding a module and a model apply the binding directly; a
   * null return throws NullPointerException with the message below.
   */
  public static AlbumDetailContract.Model provideAlbumDetailModel(AlbumDetailModule instance,
      AlbumDetailModel model) {
    return Preconditions.checkNotNull(instance.provideAlbumDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
