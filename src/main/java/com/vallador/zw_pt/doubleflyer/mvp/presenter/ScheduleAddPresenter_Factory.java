/*
 * Builds ScheduleAddPresenter objects through Dagger's Factory interface. The constructor stores
 * three providers: model, view and Application. Each get() resolves all three and passes them to
 * newInstance, which calls the presenter constructor with the arguments in that same order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleAddPresenter_Factory implements Factory<ScheduleAddPresenter> {
  private final Provider<ScheduleAddContract.Model> mModelProvider;

  private final Provider<ScheduleAddContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScheduleAddPresenter_Factory(
      Provider<ScheduleAddContract.Model> mModelProvider,
      Provider<ScheduleAddContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here; every call queries each provider and builds a new presenter, so
   * whether the same model or view comes back depends on the providers.
   */
  @Override
  public ScheduleAddPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can obtain the factory without calling new.
   */
  public static ScheduleAddPresenter_Factory create(
      Provider<ScheduleAddContract.Model> mModelProvider,
      Provider<ScheduleAddContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScheduleAddPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ScheduleAddPresenter newInstance(
      ScheduleAddContract.Model mModel,
      ScheduleAddContract.View mBaseView,
      Application application) {
    return new ScheduleAddPresenter(mModel, mBaseView, application);
  }
}
