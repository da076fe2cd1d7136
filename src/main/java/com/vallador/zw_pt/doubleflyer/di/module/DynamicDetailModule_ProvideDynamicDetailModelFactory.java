/*
 * Yields the dynamic-detail Model by fetching a model from modelProvider and passing it through
 * the module's provide method, which returns it as the contract type. create wires one factory
 * into the graph, and get serves each request.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailModule_ProvideDynamicDetailModelFactory implements Factory<DynamicDetailContract.Model> {
  private final DynamicDetailModule module;
  private final Provider<DynamicDetailModel> modelProvider;

  public DynamicDetailModule_ProvideDynamicDetailModelFactory(
      DynamicDetailModule module, Provider<DynamicDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicDetailContract.Model get() {
    // No instance is kept here, so every call reaches modelProvider anew.
    return provideDynamicDetailModel(module, modelProvider.get());
  }

  public static DynamicDetailModule_ProvideDynamicDetailModelFactory create(
      DynamicDetailModule module, Provider<DynamicDetailModel> modelProvider) {
    return new DynamicDetailModule_ProvideDynamicDetailModelFactory(module, modelProvider);
  }

  public static DynamicDetailContract.Model provideDynamicDetailModel(
      DynamicDetailModule instance, DynamicDetailModel model) {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideDynamicDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
