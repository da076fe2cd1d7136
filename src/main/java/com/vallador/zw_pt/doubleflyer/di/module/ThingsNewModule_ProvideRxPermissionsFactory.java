/*
 * Builds RxPermissions for Dagger from ThingsNewModule: get() takes a ThingsNewActivity from
 * activityProvider, hands it to the module's provideRxPermissions and null-checks the result.
 * create() makes an instance for wiring into a component, and the static provideRxPermissions
 * makes the same checked call when the module and activity are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsNewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link RxPermissions}s and setting them
 * into the Dagger graph.
 */
public final class ThingsNewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ThingsNewModule module;

  private final Provider<ThingsNewActivity> activityProvider;

  public ThingsNewModule_ProvideRxPermissionsFactory(
      ThingsNewModule module, Provider<ThingsNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached here: each get() calls the module again, which builds a new RxPermissions,
    // and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThingsNewModule_ProvideRxPermissionsFactory create(
      ThingsNewModule module, Provider<ThingsNewActivity> activityProvider) {
    return new ThingsNewModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      ThingsNewModule instance, ThingsNewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
