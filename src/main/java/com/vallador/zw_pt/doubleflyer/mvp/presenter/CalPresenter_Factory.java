/*
 * Builds CalPresenter instances from three providers, one each for its model, view and
 * Application. get() asks each provider for a value on every call and passes them to newInstance,
 * so repeated calls yield separate presenters.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalPresenter_Factory implements Factory<CalPresenter> {
  private final Provider<CalContract.Model> mModelProvider;

  private final Provider<CalContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public CalPresenter_Factory(
      Provider<CalContract.Model> mModelProvider,
      Provider<CalContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CalPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static shortcut for the constructor; it holds the providers for later get() calls.
   */
  public static CalPresenter_Factory create(
      Provider<CalContract.Model> mModelProvider,
      Provider<CalContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new CalPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Creates a presenter directly from ready values, without going through the providers.
   */
  public static CalPresenter newInstance(
      CalContract.Model model, CalContract.View rootView, Application application) {
    return new CalPresenter(model, rootView, application);
  }
}
