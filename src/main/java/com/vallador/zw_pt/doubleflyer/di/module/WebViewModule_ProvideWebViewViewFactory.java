/*
 * Produces WebViewContract.View by taking the WebViewActivity from activityProvider and routing it
 * through the module method, which returns the activity itself, then checking the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  private final Provider<WebViewActivity> activityProvider;

  public WebViewModule_ProvideWebViewViewFactory(
      WebViewModule module, Provider<WebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Keeps nothing between calls: every call re-reads activityProvider and re-runs the module
   * method.
   */
  @Override
  public WebViewContract.View get() {
    return provideWebViewView(module, activityProvider.get());
  }

  public static WebViewModule_ProvideWebViewViewFactory create(
      WebViewModule module, Provider<WebViewActivity> activityProvider) {
    return new WebViewModule_ProvideWebViewViewFactory(module, activityProvider);
  }

  /**
   * Static, and shared with get(). A null result becomes a NullPointerException with the message
   * below.
   */
  public static WebViewContract.View provideWebViewView(WebViewModule instance, WebViewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideWebViewView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
