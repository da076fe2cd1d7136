/*
 * Builds TaskFormManagerPresenter instances for Dagger injection from three providers: model, view
 * and Application. Every get call pulls one value from each provider and constructs a new
 * presenter. create wraps a set of providers in a factory, and newInstance builds a presenter
 * straight from plain values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormManagerPresenter_Factory implements Factory<TaskFormManagerPresenter> {
  private final Provider<TaskFormManagerContract.Model> mModelProvider;

  private final Provider<TaskFormManagerContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormManagerPresenter_Factory(Provider<TaskFormManagerContract.Model> mModelProvider,
      Provider<TaskFormManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormManagerPresenter get() {
    // A fresh presenter is returned on each call; this class does no caching.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormManagerPresenter_Factory create(
      Provider<TaskFormManagerContract.Model> mModelProvider,
      Provider<TaskFormManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormManagerPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormManagerPresenter newInstance(TaskFormManagerContract.Model mModel,
      TaskFormManagerContract.View mBaseView, Application application) {
    return new TaskFormManagerPresenter(mModel, mBaseView, application);
  }
}
