/*
 * Supplies LoginPresenter objects through Dagger's Factory interface, holding providers for the
 * model, view, Application, Gson and RxPermissions. get() reads each provider once per call and
 * hands the five values, in that order, to newInstance, which calls the LoginPresenter
 * constructor; create only wraps the providers in a new factory. No presenter is kept, so each
 * get() returns a new one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> mModelProvider;

  private final Provider<LoginContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public LoginPresenter_Factory(
      Provider<LoginContract.Model> mModelProvider,
      Provider<LoginContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are called left to right, model first and RxPermissions last; a provider that
    // throws stops construction before the presenter exists.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get(), mRxPermissionsProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> mModelProvider,
      Provider<LoginContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new LoginPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider, mRxPermissionsProvider);
  }

  public static LoginPresenter newInstance(
      LoginContract.Model mModel,
      LoginContract.View mBaseView,
      Application mApplication,
      Gson mGson,
      RxPermissions mRxPermissions) {
    return new LoginPresenter(mModel, mBaseView, mApplication, mGson, mRxPermissions);
  }
}
