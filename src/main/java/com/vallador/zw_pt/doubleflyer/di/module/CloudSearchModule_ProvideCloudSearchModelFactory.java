/*
 * Supplies CloudSearchContract.Model for Dagger. get() obtains a CloudSearchModel from
 * modelProvider and passes it with the module to provideCloudSearchModel. That method returns the
 * object typed as the contract and refuses null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudSearchModule_ProvideCloudSearchModelFactory
    implements Factory<CloudSearchContract.Model> {
  private final CloudSearchModule module;

  private final Provider<CloudSearchModel> modelProvider;

  public CloudSearchModule_ProvideCloudSearchModelFactory(
      CloudSearchModule module, Provider<CloudSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached; each call invokes modelProvider and the module method again, so any reuse
   * depends on the provider given to create.
   */
  @Override
  public CloudSearchContract.Model get() {
    return provideCloudSearchModel(module, modelProvider.get());
  }

  public static CloudSearchModule_ProvideCloudSearchModelFactory create(
      CloudSearchModule module, Provider<CloudSearchModel> modelProvider) {
    return new CloudSearchModule_ProvideCloudSearchModelFactory(module, modelProvider);
  }

  public static CloudSearchContract.Model provideCloudSearchModel(
      CloudSearchModule instance, CloudSearchModel model) {
    // A null here throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCloudSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
