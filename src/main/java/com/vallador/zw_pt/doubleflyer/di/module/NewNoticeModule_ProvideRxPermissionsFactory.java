/*
 * Supplies RxPermissions for the new notice screen. get() obtains the NewNoticeActivity from
 * activityProvider and passes it to the module's provideRxPermissions, which builds the instance
 * around that activity, and rejects null. The static create and provideRxPermissions let a
 * component wire this factory or call the provision itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewNoticeModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final NewNoticeModule module;

  private final Provider<NewNoticeActivity> activityProvider;

  public NewNoticeModule_ProvideRxPermissionsFactory(
      NewNoticeModule module, Provider<NewNoticeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Calling get() runs the module method again, and that method constructs a new RxPermissions
    // each time.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static NewNoticeModule_ProvideRxPermissionsFactory create(
      NewNoticeModule module, Provider<NewNoticeActivity> activityProvider) {
    return new NewNoticeModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      NewNoticeModule instance, NewNoticeActivity activity) {
    // A null from the module is turned into a NullPointerException with this message at provision
    // time.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
