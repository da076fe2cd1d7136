/*
 * Turns SwapScheduleHandleModule.provideSwapScheduleHandleModel into a Dagger Factory for
 * SwapScheduleHandleContract.Model. Each get call takes a SwapScheduleHandleModel from
 * modelProvider and passes it through the module method via the static helper. The result is
 * returned after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleHandleModule_ProvideSwapScheduleHandleModelFactory implements Factory<SwapScheduleHandleContract.Model> {
  private final SwapScheduleHandleModule module;

  private final Provider<SwapScheduleHandleModel> modelProvider;

  public SwapScheduleHandleModule_ProvideSwapScheduleHandleModelFactory(SwapScheduleHandleModule module, Provider<SwapScheduleHandleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwapScheduleHandleContract.Model get() {
    // No instance is cached here; every call asks the provider again.
    return provideSwapScheduleHandleModel(module, modelProvider.get());
  }

  public static SwapScheduleHandleModule_ProvideSwapScheduleHandleModelFactory create(SwapScheduleHandleModule module, Provider<SwapScheduleHandleModel> modelProvider) {
    return new SwapScheduleHandleModule_ProvideSwapScheduleHandleModelFactory(module, modelProvider);
  }

  public static SwapScheduleHandleContract.Model provideSwapScheduleHandleModel(SwapScheduleHandleModule instance, SwapScheduleHandleModel model) {
    // Throws a NullPointerException with this message if the module returns null, as the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleHandleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
