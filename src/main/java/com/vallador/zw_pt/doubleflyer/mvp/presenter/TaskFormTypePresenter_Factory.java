/*
 * Creates a TaskFormTypePresenter for Dagger from model, view and Application providers. create
 * only stores the providers, and each get fetches all three and calls the constructor through
 * newInstance, returning a new presenter every time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormTypePresenter_Factory implements Factory<TaskFormTypePresenter> {
  private final Provider<TaskFormTypeContract.Model> mModelProvider;

  private final Provider<TaskFormTypeContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormTypePresenter_Factory(Provider<TaskFormTypeContract.Model> mModelProvider,
      Provider<TaskFormTypeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormTypePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormTypePresenter_Factory create(
      Provider<TaskFormTypeContract.Model> mModelProvider,
      Provider<TaskFormTypeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormTypePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the presenter without
   * providers; it performs no field injection because the presenter declares none.
   */
  public static TaskFormTypePresenter newInstance(
      TaskFormTypeContract.Model model, TaskFormTypeContract.View rootView, Application application) {
    return new TaskFormTypePresenter(model, rootView, application);
  }
}
