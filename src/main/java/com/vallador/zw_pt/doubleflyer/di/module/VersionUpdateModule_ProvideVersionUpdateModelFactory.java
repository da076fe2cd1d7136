/*
 * Supplies VersionUpdateContract.Model to Dagger: get() takes a VersionUpdateModel from
 * modelProvider and passes it to the static provideVersionUpdateModel, which calls the module's
 * method and rejects null. The static form lets the same checked call run without a provider;
 * nothing is cached in either path.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VersionUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionUpdateModule_ProvideVersionUpdateModelFactory implements Factory<VersionUpdateContract.Model> {
  private final VersionUpdateModule module;

  private final Provider<VersionUpdateModel> modelProvider;

  public VersionUpdateModule_ProvideVersionUpdateModelFactory(VersionUpdateModule module, Provider<VersionUpdateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionUpdateContract.Model get() {
    return provideVersionUpdateModel(module, modelProvider.get());
  }

  /**
   * Wraps the constructor; modelProvider is not touched until get().
   */
  public static VersionUpdateModule_ProvideVersionUpdateModelFactory create(
      VersionUpdateModule module, Provider<VersionUpdateModel> modelProvider) {
    return new VersionUpdateModule_ProvideVersionUpdateModelFactory(module, modelProvider);
  }

  public static VersionUpdateContract.Model provideVersionUpdateModel(
      VersionUpdateModule instance, VersionUpdateModel model) {
    // A null from the module's provideVersionUpdateModel throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideVersionUpdateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
