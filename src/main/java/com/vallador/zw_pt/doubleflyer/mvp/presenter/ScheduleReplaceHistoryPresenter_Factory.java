/*
 * Dagger factory for ScheduleReplaceHistoryPresenter. It holds providers for the model, view and
 * Application, and builds a new presenter from them on each get(). create wraps the providers in a
 * new factory, and newInstance constructs the presenter directly from values the caller already
 * has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceHistoryPresenter_Factory implements Factory<ScheduleReplaceHistoryPresenter> {
  /**
   * The providers are kept unresolved until get() is called.
   */
  private final Provider<ScheduleReplaceHistoryContract.Model> mModelProvider;

  private final Provider<ScheduleReplaceHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScheduleReplaceHistoryPresenter_Factory(
      Provider<ScheduleReplaceHistoryContract.Model> mModelProvider,
      Provider<ScheduleReplaceHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleReplaceHistoryPresenter get() {
    // Each call pulls model, view and application in the constructor's order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ScheduleReplaceHistoryPresenter_Factory create(
      Provider<ScheduleReplaceHistoryContract.Model> mModelProvider,
      Provider<ScheduleReplaceHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScheduleReplaceHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Bypasses the providers, so all three dependencies come from the caller.
   */
  public static ScheduleReplaceHistoryPresenter newInstance(
      ScheduleReplaceHistoryContract.Model model,
      ScheduleReplaceHistoryContract.View rootView, Application application) {
    return new ScheduleReplaceHistoryPresenter(model, rootView, application);
  }
}
