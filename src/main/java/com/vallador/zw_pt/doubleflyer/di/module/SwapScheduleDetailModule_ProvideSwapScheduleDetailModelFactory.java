/*
 * Wraps SwapScheduleDetailModule.provideSwapScheduleDetailModel as a Dagger Factory for
 * SwapScheduleDetailContract.Model. Each get call pulls a SwapScheduleDetailModel from
 * modelProvider and runs it through the module method via the static helper. The result is
 * returned only when it is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleDetailModule_ProvideSwapScheduleDetailModelFactory implements Factory<SwapScheduleDetailContract.Model> {
  private final SwapScheduleDetailModule module;

  private final Provider<SwapScheduleDetailModel> modelProvider;

  public SwapScheduleDetailModule_ProvideSwapScheduleDetailModelFactory(SwapScheduleDetailModule module, Provider<SwapScheduleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwapScheduleDetailContract.Model get() {
    // Nothing is cached here, so every call asks the provider afresh.
    return provideSwapScheduleDetailModel(module, modelProvider.get());
  }

  public static SwapScheduleDetailModule_ProvideSwapScheduleDetailModelFactory create(SwapScheduleDetailModule module, Provider<SwapScheduleDetailModel> modelProvider) {
    return new SwapScheduleDetailModule_ProvideSwapScheduleDetailModelFactory(module, modelProvider);
  }

  public static SwapScheduleDetailContract.Model provideSwapScheduleDetailModel(SwapScheduleDetailModule instance, SwapScheduleDetailModel model) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
