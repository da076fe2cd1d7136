/*
 * Builds a permission helper for the apply-vacate screen: get takes the activity from its
 * provider, and the module wraps it in a new RxPermissions. Nothing is kept between calls, so two
 * get calls produce two helpers unless the caller keeps the first.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyVacateModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ApplyVacateModule module;

  private final Provider<ApplyVacateActivity> activityProvider;

  public ApplyVacateModule_ProvideRxPermissionsFactory(ApplyVacateModule module,
      Provider<ApplyVacateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // activityProvider.get runs before the module method, so a failure in supplying the activity
    // surfaces here before any helper is built.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static ApplyVacateModule_ProvideRxPermissionsFactory create(
      ApplyVacateModule module, Provider<ApplyVacateActivity> activityProvider) {
    return new ApplyVacateModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(ApplyVacateModule instance,
      ApplyVacateActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
