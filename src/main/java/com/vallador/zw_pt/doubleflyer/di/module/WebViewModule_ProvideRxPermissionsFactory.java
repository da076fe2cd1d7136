/*
 * Supplies RxPermissions by taking the WebViewActivity from activityProvider and passing it to
 * WebViewModule.provideRxPermissions, which wraps it in a new RxPermissions, then rejecting a null
 * result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final WebViewModule module;

  private final Provider<WebViewActivity> activityProvider;

  public WebViewModule_ProvideRxPermissionsFactory(
      WebViewModule module, Provider<WebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching here: each call fetches the activity again and creates another RxPermissions.
   */
  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static WebViewModule_ProvideRxPermissionsFactory create(
      WebViewModule module, Provider<WebViewActivity> activityProvider) {
    return new WebViewModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Static entry point that get() also uses. A null from the module becomes a NullPointerException
   * with the message below.
   */
  public static RxPermissions provideRxPermissions(WebViewModule instance, WebViewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
