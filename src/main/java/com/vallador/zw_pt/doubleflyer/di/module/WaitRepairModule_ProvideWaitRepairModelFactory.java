/*
 * Produces WaitRepairContract.Model by taking a WaitRepairModel from modelProvider and routing it
 * through WaitRepairModule.provideWaitRepairModel, which returns it unchanged, then checking the
 * result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitRepairModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitRepairModule_ProvideWaitRepairModelFactory implements Factory<WaitRepairContract.Model> {
  private final WaitRepairModule module;

  private final Provider<WaitRepairModel> modelProvider;

  public WaitRepairModule_ProvideWaitRepairModelFactory(
      WaitRepairModule module, Provider<WaitRepairModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Keeps nothing between calls: each call fetches from modelProvider again, so the result is
   * whatever that provider yields.
   */
  @Override
  public WaitRepairContract.Model get() {
    return provideWaitRepairModel(module, modelProvider.get());
  }

  public static WaitRepairModule_ProvideWaitRepairModelFactory create(
      WaitRepairModule module, Provider<WaitRepairModel> modelProvider) {
    return new WaitRepairModule_ProvideWaitRepairModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that get() also uses. A null from the module method becomes a
   * NullPointerException carrying the message below.
   */
  public static WaitRepairContract.Model provideWaitRepairModel(
      WaitRepairModule instance, WaitRepairModel model) {
    return Preconditions.checkNotNull(
        instance.provideWaitRepairModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
