/*
 * Hands out RepairHandleContract.Model values for injection. get() takes a RepairHandleModel from
 * the stored provider, passes it through the module's provideRepairMaintenanceHandleModel method,
 * and rejects a null result with a NullPointerException. The static create builds a factory from a
 * module and a provider. The static provide method runs the same null-checked call on values the
 * caller already has.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleModelFactory implements Factory<RepairHandleContract.Model> {
  /**
   * Module instance whose provide method is called on every get(); the result is not cached here.
   */
  private final RepairMaintenanceHandleModule module;

  private final Provider<RepairHandleModel> modelProvider;

  public RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleModelFactory(
      RepairMaintenanceHandleModule module, Provider<RepairHandleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairHandleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRepairMaintenanceHandleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleModelFactory create(
      RepairMaintenanceHandleModule module, Provider<RepairHandleModel> modelProvider) {
    return new RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleModelFactory(
        module, modelProvider);
  }

  public static RepairHandleContract.Model provideRepairMaintenanceHandleModel(
      RepairMaintenanceHandleModule instance, RepairHandleModel model) {
    return Preconditions.checkNotNull(instance.provideRepairMaintenanceHandleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
