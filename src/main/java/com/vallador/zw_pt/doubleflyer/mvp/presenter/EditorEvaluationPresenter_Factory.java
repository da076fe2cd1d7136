/*
 * Supplies EditorEvaluationPresenter to Dagger. It keeps one Provider for each constructor
 * argument, and get() pulls a value from every provider and passes them to the constructor through
 * newInstance. create wraps a set of providers in a new factory, while newInstance lets callers
 * that already hold the values build the presenter directly. The providers must be given in
 * constructor order: model, view, application, Gson, RxPermissions.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorEvaluationPresenter_Factory
    implements Factory<EditorEvaluationPresenter> {
  private final Provider<EditorEvaluationContract.Model> mModelProvider;

  private final Provider<EditorEvaluationContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public EditorEvaluationPresenter_Factory(
      Provider<EditorEvaluationContract.Model> mModelProvider,
      Provider<EditorEvaluationContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public EditorEvaluationPresenter get() {
    // get() keeps no instance of its own, so each call asks every provider again and constructs a
    // new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), mGsonProvider.get(), rxPermissionsProvider.get());
  }

  public static EditorEvaluationPresenter_Factory create(
      Provider<EditorEvaluationContract.Model> mModelProvider,
      Provider<EditorEvaluationContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new EditorEvaluationPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider, rxPermissionsProvider);
  }

  /**
   * Calls the constructor directly with values already in hand, so no provider is involved.
   */
  public static EditorEvaluationPresenter newInstance(EditorEvaluationContract.Model mModel,
      EditorEvaluationContract.View mBaseView, Application application, Gson gson,
      RxPermissions rxPermissions) {
    return new EditorEvaluationPresenter(mModel, mBaseView, application, gson, rxPermissions);
  }
}
