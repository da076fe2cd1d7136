/*
 * Supplies ResourceAssistantDetailContract.Model. get() asks modelProvider for a
 * ResourceAssistantDetailModel, hands it to the module's provideResourceAssistantDetailModel, and
 * throws a NullPointerException with a fixed message if the result is null. create bundles a
 * module and a provider into a factory. The static provide method applies the same null check to
 * values the caller supplies.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantDetailModule_ProvideResourceAssistantDetailModelFactory
    implements Factory<ResourceAssistantDetailContract.Model> {
  private final ResourceAssistantDetailModule module;

  private final Provider<ResourceAssistantDetailModel> modelProvider;

  public ResourceAssistantDetailModule_ProvideResourceAssistantDetailModelFactory(
      ResourceAssistantDetailModule module, Provider<ResourceAssistantDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResourceAssistantDetailContract.Model get() {
    // No caching happens here: each get() re-runs the provider and the module method, and the
    // module just returns what the provider gave.
    return Preconditions.checkNotNull(
        module.provideResourceAssistantDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceAssistantDetailModule_ProvideResourceAssistantDetailModelFactory create(
      ResourceAssistantDetailModule module, Provider<ResourceAssistantDetailModel> modelProvider) {
    return new ResourceAssistantDetailModule_ProvideResourceAssistantDetailModelFactory(
        module, modelProvider);
  }

  public static ResourceAssistantDetailContract.Model provideResourceAssistantDetailModel(
      ResourceAssistantDetailModule instance, ResourceAssistantDetailModel model) {
    return Preconditions.checkNotNull(instance.provideResourceAssistantDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
