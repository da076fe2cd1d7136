/*
 * Creates a TaskFormSubmitPresenter for Dagger by taking the model, view and Application from
 * their providers and passing them to the constructor. Unlike the preview presenter's factory it
 * has no field injection step, because this presenter declares no injected fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormSubmitPresenter_Factory implements Factory<TaskFormSubmitPresenter> {
  private final Provider<TaskFormSubmitContract.Model> mModelProvider;

  private final Provider<TaskFormSubmitContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormSubmitPresenter_Factory(Provider<TaskFormSubmitContract.Model> mModelProvider,
      Provider<TaskFormSubmitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormSubmitPresenter get() {
    // Every call asks all three providers again and returns a new presenter; this factory keeps no
    // instance itself.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormSubmitPresenter_Factory create(
      Provider<TaskFormSubmitContract.Model> mModelProvider,
      Provider<TaskFormSubmitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormSubmitPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormSubmitPresenter newInstance(
      TaskFormSubmitContract.Model model, TaskFormSubmitContract.View rootView, Application application) {
    return new TaskFormSubmitPresenter(model, rootView, application);
  }
}
