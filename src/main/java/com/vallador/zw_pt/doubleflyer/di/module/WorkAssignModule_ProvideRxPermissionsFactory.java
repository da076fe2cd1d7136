/*
 * Supplies RxPermissions by taking WorkAssignActivity from activityProvider and handing it to
 * WorkAssignModule.provideRxPermissions, which wraps it in a new RxPermissions, then rejecting a
 * null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkAssignModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final WorkAssignModule module;

  private final Provider<WorkAssignActivity> activityProvider;

  public WorkAssignModule_ProvideRxPermissionsFactory(
      WorkAssignModule module, Provider<WorkAssignActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Unless cached outside this class, every call fetches the activity again and builds another
   * RxPermissions.
   */
  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static WorkAssignModule_ProvideRxPermissionsFactory create(
      WorkAssignModule module, Provider<WorkAssignActivity> activityProvider) {
    return new WorkAssignModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Static entry point usable without a factory instance. A null from the module turns into a
   * NullPointerException with the message below.
   */
  public static RxPermissions provideRxPermissions(
      WorkAssignModule instance, WorkAssignActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
