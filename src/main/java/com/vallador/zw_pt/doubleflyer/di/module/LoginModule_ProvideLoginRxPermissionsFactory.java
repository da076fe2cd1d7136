/*
 * Supplies an RxPermissions for the login screen. Because the module method is static, this
 * factory holds only the activity provider and no module. get() fetches the activity and calls the
 * static method, and a null result is rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideLoginRxPermissionsFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is resolved per call, so each get() builds through the module method again.
    return provideLoginRxPermissions(activityProvider.get());
  }

  public static LoginModule_ProvideLoginRxPermissionsFactory create(
      Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideLoginRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideLoginRxPermissions(LoginActivity activity) {
    return Preconditions.checkNotNull(
        LoginModule.provideLoginRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
