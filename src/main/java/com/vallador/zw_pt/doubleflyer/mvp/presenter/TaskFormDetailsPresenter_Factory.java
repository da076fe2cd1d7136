/*
 * Dagger factory for TaskFormDetailsPresenter: it stores providers for the model, view and
 * Application and builds a fresh presenter from them on every get(). There is no member injection
 * step, because the presenter receives all its dependencies in its constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormDetailsPresenter_Factory implements Factory<TaskFormDetailsPresenter> {
  private final Provider<TaskFormDetailsContract.Model> mModelProvider;

  private final Provider<TaskFormDetailsContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormDetailsPresenter_Factory(
      Provider<TaskFormDetailsContract.Model> mModelProvider,
      Provider<TaskFormDetailsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormDetailsPresenter get() {
    // Providers are queried on each call, and each call constructs a new presenter, so repeated
    // get() calls return distinct objects.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * create wraps the providers into a factory, while newInstance builds a presenter from values
   * already resolved.
   */
  public static TaskFormDetailsPresenter_Factory create(
      Provider<TaskFormDetailsContract.Model> mModelProvider,
      Provider<TaskFormDetailsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormDetailsPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormDetailsPresenter newInstance(
      TaskFormDetailsContract.Model model,
      TaskFormDetailsContract.View rootView,
      Application application) {
    return new TaskFormDetailsPresenter(model, rootView, application);
  }
}
