/*
 * Dagger factory for ScheduleReplaceListPresenter: it stores three providers, and each get() asks
 * them for a model, view and Application and passes these to newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter itself, so scoping is left to whatever wraps this factory.
 */
public final class ScheduleReplaceListPresenter_Factory implements Factory<ScheduleReplaceListPresenter> {
  private final Provider<ScheduleReplaceListContract.Model> mModelProvider;

  private final Provider<ScheduleReplaceListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScheduleReplaceListPresenter_Factory(
      Provider<ScheduleReplaceListContract.Model> mModelProvider,
      Provider<ScheduleReplaceListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleReplaceListPresenter get() {
    // Calls all three providers on every invocation, in constructor argument order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static ScheduleReplaceListPresenter_Factory create(
      Provider<ScheduleReplaceListContract.Model> mModelProvider,
      Provider<ScheduleReplaceListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScheduleReplaceListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from already resolved dependencies, skipping the providers.
   */
  public static ScheduleReplaceListPresenter newInstance(ScheduleReplaceListContract.Model mModel,
      ScheduleReplaceListContract.View mBaseView, Application application) {
    return new ScheduleReplaceListPresenter(mModel, mBaseView, application);
  }
}
