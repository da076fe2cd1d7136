/*
 * Builds TaskFormListPresenter instances for Dagger injection from three providers: model, view
 * and Application. get pulls one value from each provider per call and constructs a new presenter.
 * The static create wraps the providers, and newInstance builds a presenter directly from plain
 * values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormListPresenter_Factory implements Factory<TaskFormListPresenter> {
  private final Provider<TaskFormListContract.Model> mModelProvider;

  private final Provider<TaskFormListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormListPresenter_Factory(Provider<TaskFormListContract.Model> mModelProvider,
      Provider<TaskFormListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormListPresenter get() {
    // Each call asks every provider again and returns a fresh presenter, so any scoping is applied
    // outside this class.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormListPresenter_Factory create(
      Provider<TaskFormListContract.Model> mModelProvider,
      Provider<TaskFormListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormListPresenter newInstance(TaskFormListContract.Model mModel,
      TaskFormListContract.View mBaseView, Application application) {
    return new TaskFormListPresenter(mModel, mBaseView, application);
  }
}
