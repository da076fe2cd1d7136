/*
 * Dagger factory for TaskDetailHandlePresenter, holding one provider each for the model, the view
 * and the Application. The get method asks all three providers for a value on every call and
 * passes them to newInstance. The static create method only wraps the providers. The static
 * newInstance method calls the presenter's constructor directly, in the order model, view,
 * application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailHandlePresenter_Factory implements Factory<TaskDetailHandlePresenter> {
  private final Provider<TaskDetailHandleContract.Model> mModelProvider;

  private final Provider<TaskDetailHandleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskDetailHandlePresenter_Factory(
      Provider<TaskDetailHandleContract.Model> mModelProvider,
      Provider<TaskDetailHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads the providers again, so whether two presenters share a model or view depends
   * on how those providers are scoped.
   */
  @Override
  public TaskDetailHandlePresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskDetailHandlePresenter_Factory create(
      Provider<TaskDetailHandleContract.Model> mModelProvider,
      Provider<TaskDetailHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskDetailHandlePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets generated code build the presenter from values it already has, without going through
   * providers.
   */
  public static TaskDetailHandlePresenter newInstance(
      TaskDetailHandleContract.Model mModel,
      TaskDetailHandleContract.View mBaseView,
      Application mApplication) {
    return new TaskDetailHandlePresenter(mModel, mBaseView, mApplication);
  }
}
