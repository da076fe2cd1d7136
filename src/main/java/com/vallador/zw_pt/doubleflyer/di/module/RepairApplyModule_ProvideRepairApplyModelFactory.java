/*
 * Supplies the RepairApplyContract.Model binding. get() pulls a RepairApplyModel from
 * modelProvider and runs it through the module's provideRepairApplyModel, refusing a null result.
 * Static create and provide methods give the same construction and provision without a factory
 * instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairApplyModule_ProvideRepairApplyModelFactory
    implements Factory<RepairApplyContract.Model> {
  private final RepairApplyModule module;

  private final Provider<RepairApplyModel> modelProvider;

  public RepairApplyModule_ProvideRepairApplyModelFactory(
      RepairApplyModule module, Provider<RepairApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairApplyContract.Model get() {
    // Each call fetches the model again; nothing is stored between calls.
    return provideRepairApplyModel(module, modelProvider.get());
  }

  public static RepairApplyModule_ProvideRepairApplyModelFactory create(
      RepairApplyModule module, Provider<RepairApplyModel> modelProvider) {
    return new RepairApplyModule_ProvideRepairApplyModelFactory(module, modelProvider);
  }

  public static RepairApplyContract.Model provideRepairApplyModel(
      RepairApplyModule instance, RepairApplyModel model) {
    // A null from the module produces a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        instance.provideRepairApplyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
