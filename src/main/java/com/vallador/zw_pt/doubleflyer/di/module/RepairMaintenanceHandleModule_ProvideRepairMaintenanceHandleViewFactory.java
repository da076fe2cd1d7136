/*
 * Hands out RepairHandleContract.View values. get() asks the stored provider for a
 * RepairMaintenanceHandleActivity, passes it to the module's provideRepairMaintenanceHandleView
 * method, and throws a NullPointerException if that returns null. create wraps a module and a
 * provider into a factory. The static provide method applies the same null-checked call to an
 * activity and module passed in directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleViewFactory
    implements Factory<RepairHandleContract.View> {
  private final RepairMaintenanceHandleModule module;

  private final Provider<RepairMaintenanceHandleActivity> viewProvider;

  public RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleViewFactory(
      RepairMaintenanceHandleModule module,
      Provider<RepairMaintenanceHandleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RepairHandleContract.View get() {
    // The provider is queried on each call, so any single-instance behaviour comes from how that
    // provider is scoped, not from this factory.
    return Preconditions.checkNotNull(
        module.provideRepairMaintenanceHandleView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleViewFactory create(
      RepairMaintenanceHandleModule module,
      Provider<RepairMaintenanceHandleActivity> viewProvider) {
    return new RepairMaintenanceHandleModule_ProvideRepairMaintenanceHandleViewFactory(
        module, viewProvider);
  }

  public static RepairHandleContract.View provideRepairMaintenanceHandleView(
      RepairMaintenanceHandleModule instance, RepairMaintenanceHandleActivity view) {
    return Preconditions.checkNotNull(instance.provideRepairMaintenanceHandleView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
