/*
 * Dagger factory for AppFeedbackNewPresenter that holds one provider for each constructor
 * argument. Each `get()` call asks the model, view and Application providers for fresh values and
 * builds a new presenter through `newInstance`, so scoping depends on how the component wraps this
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFeedbackNewPresenter_Factory implements Factory<AppFeedbackNewPresenter> {
  private final Provider<AppFeedbackNewContract.Model> mModelProvider;

  private final Provider<AppFeedbackNewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AppFeedbackNewPresenter_Factory(
      Provider<AppFeedbackNewContract.Model> mModelProvider,
      Provider<AppFeedbackNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppFeedbackNewPresenter get() {
    // Provider order must match the presenter constructor: model, view, then Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point used to wire the factory into a component.
   */
  public static AppFeedbackNewPresenter_Factory create(
      Provider<AppFeedbackNewContract.Model> mModelProvider,
      Provider<AppFeedbackNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AppFeedbackNewPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved.
   */
  public static AppFeedbackNewPresenter newInstance(
      AppFeedbackNewContract.Model model, AppFeedbackNewContract.View rootView, Application application) {
    return new AppFeedbackNewPresenter(model, rootView, application);
  }
}
