/*
 * Dagger factory for NewTaskPresenter. It keeps one Provider per constructor argument and, on each
 * get, takes a value from every provider and passes them in constructor order. The static create
 * and newInstance let generated components build the factory or the presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTaskPresenter_Factory implements Factory<NewTaskPresenter> {
  private final Provider<NewTaskContract.Model> mModelProvider;

  private final Provider<NewTaskContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public NewTaskPresenter_Factory(
      Provider<NewTaskContract.Model> mModelProvider,
      Provider<NewTaskContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public NewTaskPresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * It only wraps the five providers. Nothing is resolved until get runs.
   */
  public static NewTaskPresenter_Factory create(
      Provider<NewTaskContract.Model> mModelProvider,
      Provider<NewTaskContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new NewTaskPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        mApplicationProvider,
        mGsonProvider,
        rxPermissionsProvider);
  }

  /**
   * The arguments pass straight through in the constructor's order: model, view, application,
   * Gson, RxPermissions.
   */
  public static NewTaskPresenter newInstance(
      NewTaskContract.Model model,
      NewTaskContract.View rootView,
      Application application,
      Gson gson,
      RxPermissions rxPermissions) {
    return new NewTaskPresenter(model, rootView, application, gson, rxPermissions);
  }
}
