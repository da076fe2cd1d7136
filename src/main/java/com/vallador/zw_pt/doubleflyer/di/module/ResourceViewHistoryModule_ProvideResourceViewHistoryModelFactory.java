/*
 * Lets injection obtain the view-history contract model. The constructor captures the module and a
 * provider of ResourceViewHistoryModel; get() pulls a model from that provider, routes it through
 * the module's provide method and refuses a null result. No instance is stored, so each get()
 * reaches modelProvider again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceViewHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceViewHistoryModule_ProvideResourceViewHistoryModelFactory implements Factory<ResourceViewHistoryContract.Model> {
  private final ResourceViewHistoryModule module;

  private final Provider<ResourceViewHistoryModel> modelProvider;

  public ResourceViewHistoryModule_ProvideResourceViewHistoryModelFactory(
      ResourceViewHistoryModule module, Provider<ResourceViewHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResourceViewHistoryContract.Model get() {
    // The module returns the model it is given, so the result is the very object modelProvider
    // produced.
    return provideResourceViewHistoryModel(module, modelProvider.get());
  }

  public static ResourceViewHistoryModule_ProvideResourceViewHistoryModelFactory create(
      ResourceViewHistoryModule module, Provider<ResourceViewHistoryModel> modelProvider) {
    return new ResourceViewHistoryModule_ProvideResourceViewHistoryModelFactory(
        module, modelProvider);
  }

  public static ResourceViewHistoryContract.Model provideResourceViewHistoryModel(
      ResourceViewHistoryModule instance, ResourceViewHistoryModel model) {
    // Null here becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideResourceViewHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
