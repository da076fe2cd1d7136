/*
 * Creates TaskManagePresenter instances for dependency injection using providers of the model, the
 * view and the Application. create only keeps the providers. get pulls one value from each
 * provider on every call and passes them to newInstance, which invokes the injected constructor
 * directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManagePresenter_Factory implements Factory<TaskManagePresenter> {
  private final Provider<TaskManageContract.Model> mModelProvider;

  private final Provider<TaskManageContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskManagePresenter_Factory(
      Provider<TaskManageContract.Model> mModelProvider,
      Provider<TaskManageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskManagePresenter get() {
    // A new presenter per call, built from the current values of the three providers.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskManagePresenter_Factory create(
      Provider<TaskManageContract.Model> mModelProvider,
      Provider<TaskManageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskManagePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static TaskManagePresenter newInstance(
      TaskManageContract.Model model,
      TaskManageContract.View rootView,
      Application mApplication) {
    return new TaskManagePresenter(model, rootView, mApplication);
  }
}
