/*
 * Supplies CloudListContract.Model for Dagger. get() takes a CloudListModel from modelProvider and
 * passes it with the CloudList module to provideCloudListModel. That method returns the same
 * object as the contract type after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudList_ProvideCloudListModelFactory
    implements Factory<CloudListContract.Model> {
  private final CloudList module;

  private final Provider<CloudListModel> modelProvider;

  public CloudList_ProvideCloudListModelFactory(
      CloudList module, Provider<CloudListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Does no caching; every call consults modelProvider and reruns the module method.
   */
  @Override
  public CloudListContract.Model get() {
    return provideCloudListModel(module, modelProvider.get());
  }

  public static CloudList_ProvideCloudListModelFactory create(
      CloudList module, Provider<CloudListModel> modelProvider) {
    return new CloudList_ProvideCloudListModelFactory(module, modelProvider);
  }

  public static CloudListContract.Model provideCloudListModel(
      CloudList instance, CloudListModel model) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCloudListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
