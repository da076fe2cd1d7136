/*
 * Dagger factory for TaskDetailPresenter that keeps providers for the model, the view and the
 * Application. The get method reads each provider on every call and forwards the values to
 * newInstance. The static create method only wraps the providers. The static newInstance method
 * invokes the constructor with the model, the view and the application, in that order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.Model> mModelProvider;

  private final Provider<TaskDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskDetailPresenter_Factory(
      Provider<TaskDetailContract.Model> mModelProvider,
      Provider<TaskDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A fresh provider read on each call means that how many presenters share one model or view
   * depends on those providers' scopes.
   */
  @Override
  public TaskDetailPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskDetailPresenter_Factory create(
      Provider<TaskDetailContract.Model> mModelProvider,
      Provider<TaskDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static TaskDetailPresenter newInstance(
      TaskDetailContract.Model mModel,
      TaskDetailContract.View mBaseView,
      Application mApplication) {
    return new TaskDetailPresenter(mModel, mBaseView, mApplication);
  }
}
