/*
 * Dagger factory that builds TaskAllPresenter from providers of the model, the view and the
 * Application. get() reads each provider on every call and passes the values to newInstance, which
 * calls the @Inject constructor directly, so no instance is cached here. create builds the factory
 * itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAllPresenter_Factory implements Factory<TaskAllPresenter> {
  private final Provider<TaskAllContract.Model> mModelProvider;

  private final Provider<TaskAllContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskAllPresenter_Factory(
      Provider<TaskAllContract.Model> mModelProvider,
      Provider<TaskAllContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskAllPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskAllPresenter_Factory create(
      Provider<TaskAllContract.Model> mModelProvider,
      Provider<TaskAllContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskAllPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Argument order matches the presenter constructor.
   */
  public static TaskAllPresenter newInstance(TaskAllContract.Model mModel, TaskAllContract.View mBaseView, Application mApplication) {
    return new TaskAllPresenter(mModel, mBaseView, mApplication);
  }
}
