/*
 * Builds TaskFormPresenter instances for Dagger injection from providers of the model, the view
 * and the Application. Each get call takes one value from every provider and constructs a new
 * presenter. create wraps the providers, and newInstance builds a presenter from plain values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormPresenter_Factory implements Factory<TaskFormPresenter> {
  private final Provider<TaskFormContract.Model> mModelProvider;

  private final Provider<TaskFormContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormPresenter_Factory(Provider<TaskFormContract.Model> mModelProvider,
      Provider<TaskFormContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormPresenter get() {
    // Providers are queried anew on each call, so every call yields a separate presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormPresenter_Factory create(Provider<TaskFormContract.Model> mModelProvider,
      Provider<TaskFormContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormPresenter newInstance(TaskFormContract.Model mModel,
      TaskFormContract.View mBaseView, Application application) {
    return new TaskFormPresenter(mModel, mBaseView, application);
  }
}
