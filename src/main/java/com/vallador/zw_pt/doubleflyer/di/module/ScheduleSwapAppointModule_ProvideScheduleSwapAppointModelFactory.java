/*
 * Yields the swap-appoint model contract. get() takes a ScheduleSwapAppointModel from
 * modelProvider and hands it, together with the stored ScheduleSwapAppointModule, to the static
 * provideScheduleSwapAppointModel, which lets the module perform the upcast and then refuses null.
 * create is the two-argument shortcut for building the factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleSwapAppointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleSwapAppointModule_ProvideScheduleSwapAppointModelFactory implements Factory<ScheduleSwapAppointContract.Model> {
  /**
   * Module instance that performs the conversion to the Model contract.
   */
  private final ScheduleSwapAppointModule module;

  private final Provider<ScheduleSwapAppointModel> modelProvider;

  public ScheduleSwapAppointModule_ProvideScheduleSwapAppointModelFactory(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScheduleSwapAppointContract.Model get() {
    // modelProvider.get() runs on each call, so the same model comes back only if that provider or
    // an enclosing scope caches it.
    return provideScheduleSwapAppointModel(module, modelProvider.get());
  }

  public static ScheduleSwapAppointModule_ProvideScheduleSwapAppointModelFactory create(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointModel> modelProvider) {
    return new ScheduleSwapAppointModule_ProvideScheduleSwapAppointModelFactory(module, modelProvider);
  }

  public static ScheduleSwapAppointContract.Model provideScheduleSwapAppointModel(
      ScheduleSwapAppointModule instance, ScheduleSwapAppointModel model) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideScheduleSwapAppointModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
