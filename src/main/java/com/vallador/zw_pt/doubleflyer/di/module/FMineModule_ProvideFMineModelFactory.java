/*
 * Supplies a FMineContract.Model by taking an FMineModel from modelProvider and passing it to
 * FMineModule.provideFMineModel. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMineModule_ProvideFMineModelFactory implements Factory<FMineContract.Model> {
  private final FMineModule module;

  private final Provider<FMineModel> modelProvider;

  public FMineModule_ProvideFMineModelFactory(FMineModule module, Provider<FMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMineContract.Model get() {
    // modelProvider is asked again on every get, so reuse depends on that provider.
    return provideFMineModel(module, modelProvider.get());
  }

  public static FMineModule_ProvideFMineModelFactory create(FMineModule module, Provider<FMineModel> modelProvider) {
    return new FMineModule_ProvideFMineModelFactory(module, modelProvider);
  }

  public static FMineContract.Model provideFMineModel(FMineModule instance, FMineModel model) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
