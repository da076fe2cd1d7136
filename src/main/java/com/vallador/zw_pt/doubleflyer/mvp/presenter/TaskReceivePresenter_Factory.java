/*
 * Supplies TaskReceivePresenter instances through Dagger's Factory interface. It keeps providers
 * for the contract model, the contract view and the Application, and each get() resolves all three
 * and passes them to the presenter's constructor through newInstance. create wraps the providers
 * in a new factory, and newInstance builds a presenter from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskReceiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReceivePresenter_Factory implements Factory<TaskReceivePresenter> {
  private final Provider<TaskReceiveContract.Model> mModelProvider;

  private final Provider<TaskReceiveContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskReceivePresenter_Factory(
      Provider<TaskReceiveContract.Model> mModelProvider,
      Provider<TaskReceiveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskReceivePresenter get() {
    // Providers are queried on every call, so scoping decides whether instances are shared between
    // presenters.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskReceivePresenter_Factory create(
      Provider<TaskReceiveContract.Model> mModelProvider,
      Provider<TaskReceiveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskReceivePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskReceivePresenter newInstance(TaskReceiveContract.Model model,
      TaskReceiveContract.View rootView, Application application) {
    return new TaskReceivePresenter(model, rootView, application);
  }
}
