/*
 * Creates the Dynamic Model on demand: get asks modelProvider for a concrete model and passes it
 * through the module's provide method to return it as the contract type, while create builds the
 * factory once at wiring time.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicModule_ProvideDynamicModelFactory implements Factory<DynamicContract.Model> {
  private final DynamicModule module;
  private final Provider<DynamicModel> modelProvider;

  public DynamicModule_ProvideDynamicModelFactory(
      DynamicModule module, Provider<DynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicContract.Model get() {
    // No caching happens here; each call goes to modelProvider.
    return provideDynamicModel(module, modelProvider.get());
  }

  public static DynamicModule_ProvideDynamicModelFactory create(
      DynamicModule module, Provider<DynamicModel> modelProvider) {
    return new DynamicModule_ProvideDynamicModelFactory(module, modelProvider);
  }

  public static DynamicContract.Model provideDynamicModel(
      DynamicModule instance, DynamicModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDynamicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
