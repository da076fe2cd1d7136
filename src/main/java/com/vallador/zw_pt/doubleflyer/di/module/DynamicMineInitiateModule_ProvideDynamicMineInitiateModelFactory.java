/*
 * Builds the mine-initiate Model for Dagger: get takes a concrete model from modelProvider and
 * sends it through the module's provide method, returning it as the contract type. create is
 * called once while the graph is wired, and the static provide method also serves callers that
 * already hold a model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicMineInitiateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMineInitiateModule_ProvideDynamicMineInitiateModelFactory implements Factory<DynamicMineInitiateContract.Model> {
  private final DynamicMineInitiateModule module;
  private final Provider<DynamicMineInitiateModel> modelProvider;

  public DynamicMineInitiateModule_ProvideDynamicMineInitiateModelFactory(
      DynamicMineInitiateModule module, Provider<DynamicMineInitiateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicMineInitiateContract.Model get() {
    // This factory holds no cached value, so every get reaches the provider.
    return provideDynamicMineInitiateModel(module, modelProvider.get());
  }

  public static DynamicMineInitiateModule_ProvideDynamicMineInitiateModelFactory create(
      DynamicMineInitiateModule module, Provider<DynamicMineInitiateModel> modelProvider) {
    return new DynamicMineInitiateModule_ProvideDynamicMineInitiateModelFactory(module, modelProvider);
  }

  public static DynamicMineInitiateContract.Model provideDynamicMineInitiateModel(
      DynamicMineInitiateModule instance, DynamicMineInitiateModel model) {
    // The module's result must not be null; otherwise NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideDynamicMineInitiateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
