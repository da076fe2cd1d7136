/*
 * Dagger factory for ScheduleReplaceDetailPresenter. It holds providers for the model, view and
 * Application, and each get() pulls a value from all three and builds a new presenter. create
 * wraps the providers in a factory, and newInstance builds a presenter straight from values
 * already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceDetailPresenter_Factory implements Factory<ScheduleReplaceDetailPresenter> {
  /**
   * The providers are stored as given, and nothing is resolved until get() is called.
   */
  private final Provider<ScheduleReplaceDetailContract.Model> mModelProvider;

  private final Provider<ScheduleReplaceDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScheduleReplaceDetailPresenter_Factory(
      Provider<ScheduleReplaceDetailContract.Model> mModelProvider,
      Provider<ScheduleReplaceDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleReplaceDetailPresenter get() {
    // Arguments go in the constructor's order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ScheduleReplaceDetailPresenter_Factory create(
      Provider<ScheduleReplaceDetailContract.Model> mModelProvider,
      Provider<ScheduleReplaceDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScheduleReplaceDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies every dependency.
   */
  public static ScheduleReplaceDetailPresenter newInstance(
      ScheduleReplaceDetailContract.Model model,
      ScheduleReplaceDetailContract.View rootView, Application application) {
    return new ScheduleReplaceDetailPresenter(model, rootView, application);
  }
}
