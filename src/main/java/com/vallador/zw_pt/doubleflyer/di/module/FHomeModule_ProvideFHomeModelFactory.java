/*
 * Supplies a FHomeContract.Model by taking an FHomeModel from modelProvider and passing it to
 * FHomeModule.provideFHomeModel. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FHomeModule_ProvideFHomeModelFactory implements Factory<FHomeContract.Model> {
  private final FHomeModule module;

  private final Provider<FHomeModel> modelProvider;

  public FHomeModule_ProvideFHomeModelFactory(FHomeModule module,
      Provider<FHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FHomeContract.Model get() {
    // modelProvider is queried on every get, so reuse depends on the provider passed in.
    return provideFHomeModel(module, modelProvider.get());
  }

  public static FHomeModule_ProvideFHomeModelFactory create(FHomeModule module,
      Provider<FHomeModel> modelProvider) {
    return new FHomeModule_ProvideFHomeModelFactory(module, modelProvider);
  }

  public static FHomeContract.Model provideFHomeModel(FHomeModule instance, FHomeModel model) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
