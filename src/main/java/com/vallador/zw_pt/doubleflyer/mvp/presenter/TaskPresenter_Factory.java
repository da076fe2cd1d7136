/*
 * Supplies TaskPresenter instances through Dagger's Factory interface. The constructor stores one
 * provider each for the model, the view and the Application, and every get() resolves all three
 * and builds the presenter through newInstance. create is the static way to wrap the providers.
 * newInstance builds a presenter straight from values that are already resolved, without going
 * through providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<TaskContract.Model> mModelProvider;

  private final Provider<TaskContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskPresenter_Factory(
      Provider<TaskContract.Model> mModelProvider,
      Provider<TaskContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskPresenter get() {
    // Each call asks every provider again, so whether the same model or view instance comes back
    // depends on how those providers are scoped, not on this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskPresenter_Factory create(
      Provider<TaskContract.Model> mModelProvider,
      Provider<TaskContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskPresenter newInstance(TaskContract.Model mModel, TaskContract.View mBaseView,
      Application application) {
    return new TaskPresenter(mModel, mBaseView, application);
  }
}
