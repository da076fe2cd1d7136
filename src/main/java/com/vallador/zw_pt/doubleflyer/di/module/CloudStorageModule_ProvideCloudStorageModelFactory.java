/*
 * Supplies CloudStorageContract.Model for Dagger. get() takes a CloudStorageModel from
 * modelProvider and passes it with the module to provideCloudStorageModel. That method returns the
 * same object as the contract type after rejecting null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudStorageModule_ProvideCloudStorageModelFactory
    implements Factory<CloudStorageContract.Model> {
  private final CloudStorageModule module;

  private final Provider<CloudStorageModel> modelProvider;

  public CloudStorageModule_ProvideCloudStorageModelFactory(
      CloudStorageModule module, Provider<CloudStorageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Does no caching; every call asks modelProvider again and reruns the module method, so sharing
   * depends on the provider passed to create.
   */
  @Override
  public CloudStorageContract.Model get() {
    return provideCloudStorageModel(module, modelProvider.get());
  }

  public static CloudStorageModule_ProvideCloudStorageModelFactory create(
      CloudStorageModule module, Provider<CloudStorageModel> modelProvider) {
    return new CloudStorageModule_ProvideCloudStorageModelFactory(module, modelProvider);
  }

  public static CloudStorageContract.Model provideCloudStorageModel(
      CloudStorageModule instance, CloudStorageModel model) {
    // A null Model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCloudStorageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
