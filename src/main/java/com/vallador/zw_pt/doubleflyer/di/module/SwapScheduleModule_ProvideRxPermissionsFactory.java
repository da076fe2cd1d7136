/*
 * Wraps SwapScheduleModule.provideRxPermissions as a Dagger Factory. On each get call it takes the
 * SwapScheduleActivity from activityProvider and lets the module construct an RxPermissions for
 * it, rejecting a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final SwapScheduleModule module;

  private final Provider<SwapScheduleActivity> activityProvider;

  public SwapScheduleModule_ProvideRxPermissionsFactory(SwapScheduleModule module, Provider<SwapScheduleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Calling get directly builds a fresh RxPermissions each time, since this class keeps none.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static SwapScheduleModule_ProvideRxPermissionsFactory create(SwapScheduleModule module, Provider<SwapScheduleActivity> activityProvider) {
    return new SwapScheduleModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(SwapScheduleModule instance, SwapScheduleActivity activity) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
