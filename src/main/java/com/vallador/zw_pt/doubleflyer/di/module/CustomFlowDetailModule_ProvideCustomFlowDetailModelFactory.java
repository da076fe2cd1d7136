/*
 * Adapts the CustomFlowDetailModule model binding to Dagger's Factory interface. The instance
 * keeps the module and a model provider, and get() resolves that provider. The static create and
 * provideCustomFlowDetailModel offer the same construction and module call without going through
 * get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomFlowDetailContract.Model by passing the injected CustomFlowDetailModel through
 * the module's provideCustomFlowDetailModel.
 */
public final class CustomFlowDetailModule_ProvideCustomFlowDetailModelFactory
    implements Factory<CustomFlowDetailContract.Model> {
  private final CustomFlowDetailModule module;

  private final Provider<CustomFlowDetailModel> modelProvider;

  public CustomFlowDetailModule_ProvideCustomFlowDetailModelFactory(
      CustomFlowDetailModule module, Provider<CustomFlowDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomFlowDetailContract.Model get() {
    // modelProvider is consulted on every call, so any caching comes from that provider rather
    // than from this factory.
    return provideCustomFlowDetailModel(module, modelProvider.get());
  }

  public static CustomFlowDetailModule_ProvideCustomFlowDetailModelFactory create(
      CustomFlowDetailModule module, Provider<CustomFlowDetailModel> modelProvider) {
    return new CustomFlowDetailModule_ProvideCustomFlowDetailModelFactory(module, modelProvider);
  }

  public static CustomFlowDetailContract.Model provideCustomFlowDetailModel(
      CustomFlowDetailModule instance, CustomFlowDetailModel model) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCustomFlowDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
