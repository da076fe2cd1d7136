/*
 * Dagger factory for WorkManagePresenter. It keeps providers for the model, the view and the
 * Application. Each get() reads one value from each provider and builds a new presenter through
 * newInstance. create wraps the providers in a factory, and newInstance calls the constructor
 * directly, for callers that already hold the three values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkManagePresenter_Factory implements Factory<WorkManagePresenter> {
  private final Provider<WorkManageContract.Model> mModelProvider;

  private final Provider<WorkManageContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkManagePresenter_Factory(
      Provider<WorkManageContract.Model> mModelProvider,
      Provider<WorkManageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkManagePresenter get() {
    // Argument order matches the constructor: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WorkManagePresenter_Factory create(
      Provider<WorkManageContract.Model> mModelProvider,
      Provider<WorkManageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkManagePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * No caching happens here, so every call returns a separate presenter.
   */
  public static WorkManagePresenter newInstance(
      WorkManageContract.Model mModel,
      WorkManageContract.View mBaseView,
      Application mApplication) {
    return new WorkManagePresenter(mModel, mBaseView, mApplication);
  }
}
