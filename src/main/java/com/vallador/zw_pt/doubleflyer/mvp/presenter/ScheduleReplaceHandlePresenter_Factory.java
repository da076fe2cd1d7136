/*
 * Dagger factory for ScheduleReplaceHandlePresenter. It keeps providers for the model, view and
 * Application, and each get() builds a new presenter from freshly provided values. create wraps
 * the three providers, and newInstance calls the constructor directly with values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceHandlePresenter_Factory implements Factory<ScheduleReplaceHandlePresenter> {
  /**
   * None of the three providers is read until get() is called.
   */
  private final Provider<ScheduleReplaceHandleContract.Model> mModelProvider;

  private final Provider<ScheduleReplaceHandleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScheduleReplaceHandlePresenter_Factory(
      Provider<ScheduleReplaceHandleContract.Model> mModelProvider,
      Provider<ScheduleReplaceHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleReplaceHandlePresenter get() {
    // Values are pulled in the constructor's parameter order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ScheduleReplaceHandlePresenter_Factory create(
      Provider<ScheduleReplaceHandleContract.Model> mModelProvider,
      Provider<ScheduleReplaceHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScheduleReplaceHandlePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Lets callers build the presenter without going through providers.
   */
  public static ScheduleReplaceHandlePresenter newInstance(
      ScheduleReplaceHandleContract.Model model,
      ScheduleReplaceHandleContract.View rootView, Application application) {
    return new ScheduleReplaceHandlePresenter(model, rootView, application);
  }
}
