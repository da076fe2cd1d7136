/*
 * Builds SignInBehindPresenter instances for Dagger, reading one value from each of the four
 * providers on every call to get.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get() asks them again; whether that yields new or
 * shared objects depends on how each provider is scoped.
 */
public final class SignInBehindPresenter_Factory implements Factory<SignInBehindPresenter> {
  private final Provider<SignInBehindContract.Model> mModelProvider;

  private final Provider<SignInBehindContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SignInBehindPresenter_Factory(Provider<SignInBehindContract.Model> mModelProvider,
      Provider<SignInBehindContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public SignInBehindPresenter get() {
    // The providers are read in the presenter constructor's order: model, view, application,
    // permissions.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static SignInBehindPresenter_Factory create(
      Provider<SignInBehindContract.Model> mModelProvider,
      Provider<SignInBehindContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SignInBehindPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  /**
   * Builds the presenter directly from values that are already at hand, without going through any
   * provider.
   */
  public static SignInBehindPresenter newInstance(SignInBehindContract.Model mModel,
      SignInBehindContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
    return new SignInBehindPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
