/*
 * Creates an RxPermissions on demand. Each get() obtains the SignInBehindActivity from its
 * provider and passes it to the module, which constructs a new RxPermissions around it; the result
 * is null-checked. The module and provider are fixed at construction. Because nothing is cached
 * here, every direct get() call builds a fresh RxPermissions.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final SignInBehindModule module;

  private final Provider<SignInBehindActivity> activityProvider;

  public SignInBehindModule_ProvideRxPermissionsFactory(
      SignInBehindModule module, Provider<SignInBehindActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is fetched at call time, so it must be available whenever get() runs.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static SignInBehindModule_ProvideRxPermissionsFactory create(
      SignInBehindModule module, Provider<SignInBehindActivity> activityProvider) {
    return new SignInBehindModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Proxies {@link SignInBehindModule#provideRxPermissions(SignInBehindActivity)}.
   */
  public static RxPermissions provideRxPermissions(
      SignInBehindModule instance, SignInBehindActivity activity) {
    // Public proxy to the package-access module method; a null return raises NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
