/*
 * Supplies RxPermissions for CustomFlowApplyInputActivity. get() resolves the activity and calls
 * provideRxPermissions, which delegates to the module method that wraps that activity in a new
 * RxPermissions.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFlowApplyInputModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final CustomFlowApplyInputModule module;

  private final Provider<CustomFlowApplyInputActivity> activityProvider;

  public CustomFlowApplyInputModule_ProvideRxPermissionsFactory(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The module builds a fresh RxPermissions on each call, so reuse across injections depends on
    // how callers cache this factory's results, not on the factory itself.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static CustomFlowApplyInputModule_ProvideRxPermissionsFactory create(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputActivity> activityProvider) {
    return new CustomFlowApplyInputModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      CustomFlowApplyInputModule instance, CustomFlowApplyInputActivity activity) {
    // The null check enforces the @Provides contract, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
