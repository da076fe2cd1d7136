/*
 * Produces WebViewContract.Model by taking a WebViewModel from modelProvider and passing it
 * through WebViewModule.provideWebViewModel, which returns it as is, then checking the result for
 * null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;

  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModelFactory(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again, since this class holds no instance between calls.
   */
  @Override
  public WebViewContract.Model get() {
    return provideWebViewModel(module, modelProvider.get());
  }

  public static WebViewModule_ProvideWebViewModelFactory create(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory object. Throws NullPointerException carrying the message below if the
   * module returns null.
   */
  public static WebViewContract.Model provideWebViewModel(WebViewModule instance, WebViewModel model) {
    return Preconditions.checkNotNull(
        instance.provideWebViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
