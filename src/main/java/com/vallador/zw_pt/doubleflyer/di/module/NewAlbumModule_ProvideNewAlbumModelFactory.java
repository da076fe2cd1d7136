/*
 * Produces NewAlbumContract.Model for a Dagger component. get() resolves a NewAlbumModel through
 * modelProvider, runs it through the module's provideNewAlbumModel, and refuses a null result. The
 * create and static provision methods let callers wire the factory, or reuse the provision logic,
 * without building their own instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAlbumModule_ProvideNewAlbumModelFactory
    implements Factory<NewAlbumContract.Model> {
  private final NewAlbumModule module;

  private final Provider<NewAlbumModel> modelProvider;

  public NewAlbumModule_ProvideNewAlbumModelFactory(
      NewAlbumModule module, Provider<NewAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAlbumContract.Model get() {
    // The model is fetched fresh from modelProvider each time, so any reuse depends on what that
    // provider returns.
    return provideNewAlbumModel(module, modelProvider.get());
  }

  public static NewAlbumModule_ProvideNewAlbumModelFactory create(
      NewAlbumModule module, Provider<NewAlbumModel> modelProvider) {
    return new NewAlbumModule_ProvideNewAlbumModelFactory(module, modelProvider);
  }

  public static NewAlbumContract.Model provideNewAlbumModel(
      NewAlbumModule instance, NewAlbumModel model) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideNewAlbumModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
