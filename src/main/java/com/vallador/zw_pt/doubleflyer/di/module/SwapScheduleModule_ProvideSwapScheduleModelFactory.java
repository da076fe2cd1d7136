/*
 * Wraps SwapScheduleModule.provideSwapScheduleModel as a Dagger Factory for
 * SwapScheduleContract.Model. Each get call draws a SwapScheduleModel from modelProvider and
 * passes it through the module method via the static helper. The result is returned only when it
 * is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleModule_ProvideSwapScheduleModelFactory implements Factory<SwapScheduleContract.Model> {
  private final SwapScheduleModule module;

  private final Provider<SwapScheduleModel> modelProvider;

  public SwapScheduleModule_ProvideSwapScheduleModelFactory(SwapScheduleModule module, Provider<SwapScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwapScheduleContract.Model get() {
    // Every call queries the provider again; nothing is cached here.
    return provideSwapScheduleModel(module, modelProvider.get());
  }

  public static SwapScheduleModule_ProvideSwapScheduleModelFactory create(SwapScheduleModule module, Provider<SwapScheduleModel> modelProvider) {
    return new SwapScheduleModule_ProvideSwapScheduleModelFactory(module, modelProvider);
  }

  public static SwapScheduleContract.Model provideSwapScheduleModel(SwapScheduleModule instance, SwapScheduleModel model) {
    // Throws a NullPointerException with this message when the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
