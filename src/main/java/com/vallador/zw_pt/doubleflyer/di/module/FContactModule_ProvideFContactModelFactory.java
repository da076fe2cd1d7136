/*
 * Supplies a FContactContract.Model by pulling an FContactModel from modelProvider and passing it
 * to FContactModule.provideFContactModel. The static create and provideFContactModel methods offer
 * construction and direct provision without an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FContactModule_ProvideFContactModelFactory implements Factory<FContactContract.Model> {
  private final FContactModule module;

  private final Provider<FContactModel> modelProvider;

  public FContactModule_ProvideFContactModelFactory(FContactModule module,
      Provider<FContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FContactContract.Model get() {
    // Each get calls modelProvider again, so any reuse of the model depends on that provider.
    return provideFContactModel(module, modelProvider.get());
  }

  public static FContactModule_ProvideFContactModelFactory create(FContactModule module,
      Provider<FContactModel> modelProvider) {
    return new FContactModule_ProvideFContactModelFactory(module, modelProvider);
  }

  public static FContactContract.Model provideFContactModel(FContactModule instance,
      FContactModel model) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFContactModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
