/*
 * Builds TaskInitiatePresenter instances for dependency injection from three providers, one each
 * for the model, the view and the Application. create only wraps the providers, so nothing is
 * resolved until get runs; get then asks each provider for a value and passes them to newInstance,
 * which calls the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskInitiateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskInitiatePresenter_Factory implements Factory<TaskInitiatePresenter> {
  private final Provider<TaskInitiateContract.Model> mModelProvider;

  private final Provider<TaskInitiateContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskInitiatePresenter_Factory(
      Provider<TaskInitiateContract.Model> mModelProvider,
      Provider<TaskInitiateContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskInitiatePresenter get() {
    // Each call produces a new presenter, with arguments in the constructor's model, view,
    // application order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskInitiatePresenter_Factory create(
      Provider<TaskInitiateContract.Model> mModelProvider,
      Provider<TaskInitiateContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskInitiatePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskInitiatePresenter newInstance(
      TaskInitiateContract.Model model,
      TaskInitiateContract.View rootView,
      Application application) {
    return new TaskInitiatePresenter(model, rootView, application);
  }
}
