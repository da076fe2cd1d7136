/*
 * Dagger factory that builds SwapSchedulePresenter from four providers: the model, the view, the
 * Application and RxPermissions. get() asks each provider for a value on every call and passes the
 * values to newInstance, which calls the @Inject constructor directly. create is the static entry
 * that builds the factory itself, and its argument order matches the constructor's.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapSchedulePresenter_Factory implements Factory<SwapSchedulePresenter> {
  private final Provider<SwapScheduleContract.Model> mModelProvider;

  private final Provider<SwapScheduleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SwapSchedulePresenter_Factory(
      Provider<SwapScheduleContract.Model> mModelProvider,
      Provider<SwapScheduleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public SwapSchedulePresenter get() {
    // Nothing is cached in this factory, so each call constructs a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  public static SwapSchedulePresenter_Factory create(
      Provider<SwapScheduleContract.Model> mModelProvider,
      Provider<SwapScheduleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Only stores the providers; no provider is read until get() runs.
    return new SwapSchedulePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  public static SwapSchedulePresenter newInstance(SwapScheduleContract.Model mModel, SwapScheduleContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
    return new SwapSchedulePresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
