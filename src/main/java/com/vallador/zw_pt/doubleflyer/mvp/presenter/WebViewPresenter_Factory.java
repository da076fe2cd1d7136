/*
 * Builds WebViewPresenter objects through Dagger's Factory interface from four providers: model,
 * view, Application and RxPermissions. get() reads each provider once per call and passes the
 * values, in constructor order, to newInstance. The static create wraps a set of providers in a
 * factory, and newInstance builds a presenter from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<WebViewContract.Model> mModelProvider;

  private final Provider<WebViewContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public WebViewPresenter_Factory(
      Provider<WebViewContract.Model> mModelProvider,
      Provider<WebViewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public WebViewPresenter get() {
    // get() does no caching, so every call constructs a new WebViewPresenter with freshly obtained
    // dependencies.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        applicationProvider.get(),
        rxPermissionsProvider.get());
  }

  public static WebViewPresenter_Factory create(
      Provider<WebViewContract.Model> mModelProvider,
      Provider<WebViewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WebViewPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Arguments pass straight through and must match the presenter constructor's order: model, view,
   * application, rxPermissions.
   */
  public static WebViewPresenter newInstance(
      WebViewContract.Model model,
      WebViewContract.View rootView,
      Application application,
      RxPermissions rxPermissions) {
    return new WebViewPresenter(model, rootView, application, rxPermissions);
  }
}
