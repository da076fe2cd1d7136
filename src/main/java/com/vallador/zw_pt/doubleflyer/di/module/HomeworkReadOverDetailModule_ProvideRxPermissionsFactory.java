/*
 * Creates the RxPermissions for the homework read-over detail screen on demand. get() pulls the
 * activity from activityProvider and passes it to the module, whose provideRxPermissions
 * constructs a new RxPermissions around that activity on every call; the factory holds no instance
 * of its own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkReadOverDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final HomeworkReadOverDetailModule module;

  private final Provider<HomeworkReadOverDetailActivity> activityProvider;

  public HomeworkReadOverDetailModule_ProvideRxPermissionsFactory(
      HomeworkReadOverDetailModule module, Provider<HomeworkReadOverDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static HomeworkReadOverDetailModule_ProvideRxPermissionsFactory create(
      HomeworkReadOverDetailModule module,
      Provider<HomeworkReadOverDetailActivity> activityProvider) {
    return new HomeworkReadOverDetailModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * The module builds the object with new, so the result is never null and the check only guards
   * the non-nullable contract.
   */
  public static RxPermissions provideRxPermissions(HomeworkReadOverDetailModule instance, HomeworkReadOverDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
