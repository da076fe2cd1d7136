/*
 * Supplies TaskManageListPresenter instances for dependency injection from providers of the model,
 * the view and the Application. create just stores the providers, so no dependency is fetched
 * until get is called. get reads all three providers on each call and forwards them, in
 * constructor order, to newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManageListPresenter_Factory implements Factory<TaskManageListPresenter> {
  private final Provider<TaskManageListContract.Model> mModelProvider;

  private final Provider<TaskManageListContract.View> mBaseViewProvider;

  private final Provider<Application> mAppliacationProvider;

  public TaskManageListPresenter_Factory(
      Provider<TaskManageListContract.Model> mModelProvider,
      Provider<TaskManageListContract.View> mBaseViewProvider,
      Provider<Application> mAppliacationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mAppliacationProvider = mAppliacationProvider;
  }

  @Override
  public TaskManageListPresenter get() {
    // Every call builds a new presenter from freshly requested dependencies, ordered as the
    // constructor expects.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mAppliacationProvider.get());
  }

  public static TaskManageListPresenter_Factory create(
      Provider<TaskManageListContract.Model> mModelProvider,
      Provider<TaskManageListContract.View> mBaseViewProvider,
      Provider<Application> mAppliacationProvider) {
    return new TaskManageListPresenter_Factory(mModelProvider, mBaseViewProvider, mAppliacationProvider);
  }

  public static TaskManageListPresenter newInstance(
      TaskManageListContract.Model model,
      TaskManageListContract.View rootView,
      Application mAppliacation) {
    return new TaskManageListPresenter(model, rootView, mAppliacation);
  }
}
