/*
 * Supplies CloudMoveFileContract.Model for Dagger. get() takes a CloudMoveFileModel from
 * modelProvider and hands it with the module to provideCloudMoveFileModel, which returns it as the
 * contract type. The static method holds no state, so it also serves callers that already have
 * both objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudMoveFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudMoveFileModule_ProvideCloudMoveFileModelFactory
    implements Factory<CloudMoveFileContract.Model> {
  private final CloudMoveFileModule module;

  private final Provider<CloudMoveFileModel> modelProvider;

  public CloudMoveFileModule_ProvideCloudMoveFileModelFactory(
      CloudMoveFileModule module, Provider<CloudMoveFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again; this factory stores no result.
   */
  @Override
  public CloudMoveFileContract.Model get() {
    return provideCloudMoveFileModel(module, modelProvider.get());
  }

  public static CloudMoveFileModule_ProvideCloudMoveFileModelFactory create(
      CloudMoveFileModule module, Provider<CloudMoveFileModel> modelProvider) {
    return new CloudMoveFileModule_ProvideCloudMoveFileModelFactory(module, modelProvider);
  }

  public static CloudMoveFileContract.Model provideCloudMoveFileModel(
      CloudMoveFileModule instance, CloudMoveFileModel model) {
    // A null Model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCloudMoveFileModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
