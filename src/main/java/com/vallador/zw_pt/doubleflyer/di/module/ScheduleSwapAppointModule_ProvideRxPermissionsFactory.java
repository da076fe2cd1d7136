/*
 * Supplies RxPermissions for the swap-appoint screen. get() pulls the ScheduleSwapAppointActivity
 * from activityProvider and passes it to ScheduleSwapAppointModule.provideRxPermissions through
 * the static helper, which rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleSwapAppointModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Module instance whose provideRxPermissions constructs the helper.
   */
  private final ScheduleSwapAppointModule module;

  private final Provider<ScheduleSwapAppointActivity> activityProvider;

  public ScheduleSwapAppointModule_ProvideRxPermissionsFactory(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call asks for the activity again and invokes the module, which builds a new
    // RxPermissions, so one shared instance requires a scoping wrapper around this factory.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static ScheduleSwapAppointModule_ProvideRxPermissionsFactory create(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointActivity> activityProvider) {
    return new ScheduleSwapAppointModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      ScheduleSwapAppointModule instance, ScheduleSwapAppointActivity activity) {
    // A null from the module becomes a NullPointerException with this message, never an injected
    // null.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
