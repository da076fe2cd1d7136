/*
 * Exposes SwapScheduleHistoryModule.provideSwapScheduleHistoryModel as a Dagger Factory for
 * SwapScheduleHistoryContract.Model. Each get call obtains a SwapScheduleHistoryModel from
 * modelProvider and feeds it to the module method through the static helper. The result is
 * returned only if it is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleHistoryModule_ProvideSwapScheduleHistoryModelFactory implements Factory<SwapScheduleHistoryContract.Model> {
  private final SwapScheduleHistoryModule module;

  private final Provider<SwapScheduleHistoryModel> modelProvider;

  public SwapScheduleHistoryModule_ProvideSwapScheduleHistoryModelFactory(SwapScheduleHistoryModule module, Provider<SwapScheduleHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwapScheduleHistoryContract.Model get() {
    // The provider is consulted on every call; this class holds no instance of its own.
    return provideSwapScheduleHistoryModel(module, modelProvider.get());
  }

  public static SwapScheduleHistoryModule_ProvideSwapScheduleHistoryModelFactory create(SwapScheduleHistoryModule module, Provider<SwapScheduleHistoryModel> modelProvider) {
    return new SwapScheduleHistoryModule_ProvideSwapScheduleHistoryModelFactory(module, modelProvider);
  }

  public static SwapScheduleHistoryContract.Model provideSwapScheduleHistoryModel(SwapScheduleHistoryModule instance, SwapScheduleHistoryModel model) {
    // Raises a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
