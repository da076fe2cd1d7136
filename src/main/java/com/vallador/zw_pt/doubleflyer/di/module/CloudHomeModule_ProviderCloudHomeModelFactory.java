/*
 * Supplies CloudHomeContract.Model for Dagger by taking a CloudHomeModel from modelProvider and
 * routing it through CloudHomeModule.providerCloudHomeModel. That method hands back the same
 * object, typed as the contract interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudHomeModule_ProviderCloudHomeModelFactory
    implements Factory<CloudHomeContract.Model> {
  private final CloudHomeModule module;

  private final Provider<CloudHomeModel> modelProvider;

  public CloudHomeModule_ProviderCloudHomeModelFactory(
      CloudHomeModule module, Provider<CloudHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider anew on every get(), so whether the Model is shared depends on that
   * provider, not on this factory.
   */
  @Override
  public CloudHomeContract.Model get() {
    return providerCloudHomeModel(module, modelProvider.get());
  }

  public static CloudHomeModule_ProviderCloudHomeModelFactory create(
      CloudHomeModule module, Provider<CloudHomeModel> modelProvider) {
    return new CloudHomeModule_ProviderCloudHomeModelFactory(module, modelProvider);
  }

  public static CloudHomeContract.Model providerCloudHomeModel(
      CloudHomeModule instance, CloudHomeModel model) {
    // Guards the binding: a null Model stops injection with NullPointerException.
    return Preconditions.checkNotNull(
        instance.providerCloudHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
