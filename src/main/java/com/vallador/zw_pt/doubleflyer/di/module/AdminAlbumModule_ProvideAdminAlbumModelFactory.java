/*
 * Produces the admin album contract Model by taking an AdminAlbumModel from its provider and
 * passing it through AdminAlbumModule.provideAdminAlbumModel. The constructor and create only keep
 * the module and provider; the model is requested anew on every get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AdminAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminAlbumModule_ProvideAdminAlbumModelFactory implements Factory<AdminAlbumContract.Model> {
  private final AdminAlbumModule module;

  private final Provider<AdminAlbumModel> modelProvider;

  public AdminAlbumModule_ProvideAdminAlbumModelFactory(
      AdminAlbumModule module, Provider<AdminAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdminAlbumContract.Model get() {
    // Requests a model from the provider on each call and hands it to the static helper that
    // applies the null check.
    return provideAdminAlbumModel(module, modelProvider.get());
  }

  public static AdminAlbumModule_ProvideAdminAlbumModelFactory create(
      AdminAlbumModule module, Provider<AdminAlbumModel> modelProvider) {
    return new AdminAlbumModule_ProvideAdminAlbumModelFactory(module, modelProvider);
  }

  public static AdminAlbumContract.Model provideAdminAlbumModel(AdminAlbumModule instance, AdminAlbumModel model) {
    // Throws a NullPointerException with this message if the module returns null; because the
    // module echoes its argument, only a null from the provider can trigger it.
    return Preconditions.checkNotNull(instance.provideAdminAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
