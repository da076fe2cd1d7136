/*
 * Turns a provider of the concrete model into a provider of the contract model. get() pulls a
 * ResourceAssistantNewModel from modelProvider, hands it to the module's provide method and
 * null-checks what comes back. The factory keeps no instance of its own, so reuse depends on
 * modelProvider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantNewModule_ProvideResourceAssistantNewModelFactory implements Factory<ResourceAssistantNewContract.Model> {
  private final ResourceAssistantNewModule module;

  private final Provider<ResourceAssistantNewModel> modelProvider;

  public ResourceAssistantNewModule_ProvideResourceAssistantNewModelFactory(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResourceAssistantNewContract.Model get() {
    return provideResourceAssistantNewModel(module, modelProvider.get());
  }

  public static ResourceAssistantNewModule_ProvideResourceAssistantNewModelFactory create(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewModel> modelProvider) {
    return new ResourceAssistantNewModule_ProvideResourceAssistantNewModelFactory(
        module, modelProvider);
  }

  /**
   * Static entry point for callers that already hold a model and need only the null-checked call.
   */
  public static ResourceAssistantNewContract.Model provideResourceAssistantNewModel(
      ResourceAssistantNewModule instance, ResourceAssistantNewModel model) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideResourceAssistantNewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
