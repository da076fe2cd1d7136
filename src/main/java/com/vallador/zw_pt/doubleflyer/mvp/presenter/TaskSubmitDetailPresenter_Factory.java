/*
 * Supplies TaskSubmitDetailPresenter instances through Dagger's Factory interface. It stores
 * providers for the contract model, the contract view and the Application. Each get() resolves all
 * three and builds the presenter through newInstance. create constructs a factory from the
 * providers, and newInstance lets a presenter be built straight from resolved values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSubmitDetailPresenter_Factory implements Factory<TaskSubmitDetailPresenter> {
  private final Provider<TaskSubmitDetailContract.Model> mModelProvider;

  private final Provider<TaskSubmitDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskSubmitDetailPresenter_Factory(
      Provider<TaskSubmitDetailContract.Model> mModelProvider,
      Provider<TaskSubmitDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskSubmitDetailPresenter get() {
    // Each call resolves the providers again, so two presenters share a model or view only if the
    // providers are scoped to return the same one.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskSubmitDetailPresenter_Factory create(
      Provider<TaskSubmitDetailContract.Model> mModelProvider,
      Provider<TaskSubmitDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskSubmitDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static TaskSubmitDetailPresenter newInstance(TaskSubmitDetailContract.Model mModel,
      TaskSubmitDetailContract.View mBaseView, Application mApplication) {
    return new TaskSubmitDetailPresenter(mModel, mBaseView, mApplication);
  }
}
