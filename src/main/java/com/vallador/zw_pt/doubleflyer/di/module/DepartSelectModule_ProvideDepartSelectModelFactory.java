/*
 * Produces DepartSelectContract.Model on demand for Dagger: get() fetches a DepartSelectModel from
 * the held provider, routes it through the module's provide method, and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DepartSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartSelectModule_ProvideDepartSelectModelFactory
    implements Factory<DepartSelectContract.Model> {
  /**
   * Module instance whose provide method is invoked; it must be non-null, because the static
   * helper calls a method on it.
   */
  private final DepartSelectModule module;

  private final Provider<DepartSelectModel> modelProvider;

  public DepartSelectModule_ProvideDepartSelectModelFactory(
      DepartSelectModule module, Provider<DepartSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepartSelectContract.Model get() {
    // A fresh provider call is made on every get(); any caching depends on the provider passed in,
    // not on this factory.
    return provideDepartSelectModel(module, modelProvider.get());
  }

  public static DepartSelectModule_ProvideDepartSelectModelFactory create(
      DepartSelectModule module, Provider<DepartSelectModel> modelProvider) {
    return new DepartSelectModule_ProvideDepartSelectModelFactory(module, modelProvider);
  }

  public static DepartSelectContract.Model provideDepartSelectModel(
      DepartSelectModule instance, DepartSelectModel model) {
    return Preconditions.checkNotNull(
        instance.provideDepartSelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
