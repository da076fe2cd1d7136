/*
 * Supplies a FInfoContract.Model by taking an FInfoModel from modelProvider and passing it to
 * FInfoModule.provideFInfoModel. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FInfoModule_ProvideFInfoModelFactory implements Factory<FInfoContract.Model> {
  private final FInfoModule module;

  private final Provider<FInfoModel> modelProvider;

  public FInfoModule_ProvideFInfoModelFactory(FInfoModule module, Provider<FInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FInfoContract.Model get() {
    // modelProvider is asked again on every get, so reuse depends on that provider.
    return provideFInfoModel(module, modelProvider.get());
  }

  public static FInfoModule_ProvideFInfoModelFactory create(FInfoModule module, Provider<FInfoModel> modelProvider) {
    return new FInfoModule_ProvideFInfoModelFactory(module, modelProvider);
  }

  public static FInfoContract.Model provideFInfoModel(FInfoModule instance, FInfoModel model) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
