/*
 * Produces an RxPermissions: get() fetches the MineActivity from activityProvider and hands it to
 * MineModule.provideRxPermissions, which constructs a new RxPermissions around it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MineModule module;

  private final Provider<MineActivity> activityProvider;

  public MineModule_ProvideRxPermissionsFactory(
      MineModule module, Provider<MineActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call runs the module method, which uses new, so this factory alone returns a fresh
   * RxPermissions every time.
   */
  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(
      MineModule module, Provider<MineActivity> activityProvider) {
    return new MineModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Proxies {@link MineModule#provideRxPermissions(MineActivity)}.
   */
  public static RxPermissions provideRxPermissions(MineModule instance, MineActivity activity) {
    // The module constructs a new object, so this null check guards the non-null contract rather
    // than a case the module produces.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
