/*
 * Creates WorkFeedBackPresenter objects through Dagger's Factory interface. Providers for the
 * model, view and Application are read on every get() call and passed to newInstance, which calls
 * the constructor in that order. The static create builds the factory from providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkFeedBackPresenter_Factory implements Factory<WorkFeedBackPresenter> {
  private final Provider<WorkFeedBackContract.Model> mModelProvider;

  private final Provider<WorkFeedBackContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkFeedBackPresenter_Factory(
      Provider<WorkFeedBackContract.Model> mModelProvider,
      Provider<WorkFeedBackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkFeedBackPresenter get() {
    // get() keeps no instance, so each call constructs a new presenter.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WorkFeedBackPresenter_Factory create(
      Provider<WorkFeedBackContract.Model> mModelProvider,
      Provider<WorkFeedBackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkFeedBackPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets a caller build a presenter from ready values without any providers.
   */
  public static WorkFeedBackPresenter newInstance(
      WorkFeedBackContract.Model model,
      WorkFeedBackContract.View rootView,
      Application application) {
    return new WorkFeedBackPresenter(model, rootView, application);
  }
}
