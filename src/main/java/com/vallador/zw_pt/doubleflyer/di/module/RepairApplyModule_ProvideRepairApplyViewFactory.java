/*
 * Supplies the RepairApplyContract.View binding. get() pulls a RepairApplyActivity from
 * viewProvider and runs it through the module's provideRepairApplyView, refusing a null result.
 * Static create and provide methods give the same construction and provision without a factory
 * instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairApplyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairApplyModule_ProvideRepairApplyViewFactory
    implements Factory<RepairApplyContract.View> {
  private final RepairApplyModule module;

  private final Provider<RepairApplyActivity> viewProvider;

  public RepairApplyModule_ProvideRepairApplyViewFactory(
      RepairApplyModule module, Provider<RepairApplyActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RepairApplyContract.View get() {
    // Each call fetches the activity again; nothing is stored between calls.
    return provideRepairApplyView(module, viewProvider.get());
  }

  public static RepairApplyModule_ProvideRepairApplyViewFactory create(
      RepairApplyModule module, Provider<RepairApplyActivity> viewProvider) {
    return new RepairApplyModule_ProvideRepairApplyViewFactory(module, viewProvider);
  }

  public static RepairApplyContract.View provideRepairApplyView(
      RepairApplyModule instance, RepairApplyActivity view) {
    // A null from the module produces a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        instance.provideRepairApplyView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
