/*
 * Adapts the module's model-providing method into a Dagger Factory for
 * SwapScheduleApplyHistoryContract.Model. Each get call fetches a SwapScheduleApplyHistoryModel
 * from the stored provider and hands it to the module method through the static helper. The result
 * is returned only if it is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SwapScheduleApplyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryModelFactory implements Factory<SwapScheduleApplyHistoryContract.Model> {
  private final SwapScheduleApplyHistoryModule module;

  private final Provider<SwapScheduleApplyHistoryModel> modelProvider;

  public SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryModelFactory(SwapScheduleApplyHistoryModule module, Provider<SwapScheduleApplyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwapScheduleApplyHistoryContract.Model get() {
    // The provider is asked again on every call, and this class keeps no cached instance of its
    // own.
    return provideSwapScheduleApplyHistoryModel(module, modelProvider.get());
  }

  public static SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryModelFactory create(SwapScheduleApplyHistoryModule module, Provider<SwapScheduleApplyHistoryModel> modelProvider) {
    return new SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryModelFactory(module, modelProvider);
  }

  public static SwapScheduleApplyHistoryContract.Model provideSwapScheduleApplyHistoryModel(SwapScheduleApplyHistoryModule instance, SwapScheduleApplyHistoryModel model) {
    // Rejects a null return from the module with a NullPointerException carrying this message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleApplyHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
