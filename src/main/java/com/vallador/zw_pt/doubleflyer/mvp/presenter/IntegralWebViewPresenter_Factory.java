/*
 * Builds IntegralWebViewPresenter instances for Dagger's object graph. The four Providers are
 * stored at construction and are only read when get() is called, so each call to get() asks every
 * provider for a fresh value and then builds a new presenter from them. The static create() method
 * wraps providers into a factory, and newInstance() builds a presenter directly from ready-made
 * dependencies. The model, view, application and RxPermissions are passed to the presenter
 * constructor in that fixed order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralWebViewPresenter_Factory implements Factory<IntegralWebViewPresenter> {
  private final Provider<IntegralWebViewContract.Model> mModelProvider;

  private final Provider<IntegralWebViewContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public IntegralWebViewPresenter_Factory(Provider<IntegralWebViewContract.Model> mModelProvider,
      Provider<IntegralWebViewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public IntegralWebViewPresenter get() {
    // Resolves all four providers at call time rather than at construction, so scoping is decided
    // by the providers themselves, then delegates to newInstance.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), rxPermissionsProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; none of them is read until get() runs.
   */
  public static IntegralWebViewPresenter_Factory create(
      Provider<IntegralWebViewContract.Model> mModelProvider,
      Provider<IntegralWebViewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new IntegralWebViewPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the presenter without going through
   * any Provider.
   */
  public static IntegralWebViewPresenter newInstance(IntegralWebViewContract.Model mModel,
      IntegralWebViewContract.View mBaseView, Application application,
      RxPermissions rxPermissions) {
    return new IntegralWebViewPresenter(mModel, mBaseView, application, rxPermissions);
  }
}
