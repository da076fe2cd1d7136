/*
 * Supplies InitiateDynamicPresenter instances for Dagger from four providers: the contract model,
 * the contract view, the Application and RxPermissions. get() asks each provider for a value on
 * every call and hands the values to newInstance, which invokes the presenter constructor with the
 * same argument order. create() only stores the providers in a new factory. The factory keeps no
 * instance itself, so each get() returns a newly constructed presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiateDynamicPresenter_Factory implements Factory<InitiateDynamicPresenter> {
  private final Provider<InitiateDynamicContract.Model> mModelProvider;

  private final Provider<InitiateDynamicContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public InitiateDynamicPresenter_Factory(
      Provider<InitiateDynamicContract.Model> mModelProvider,
      Provider<InitiateDynamicContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public InitiateDynamicPresenter get() {
    // The argument order must match the constructor: model, view, application, then permissions.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  public static InitiateDynamicPresenter_Factory create(
      Provider<InitiateDynamicContract.Model> mModelProvider,
      Provider<InitiateDynamicContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new InitiateDynamicPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  public static InitiateDynamicPresenter newInstance(InitiateDynamicContract.Model mModel,
      InitiateDynamicContract.View mBaseView, Application mApplication,
      RxPermissions rxPermissions) {
    return new InitiateDynamicPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
