/*
 * Builds LocationAttendanceManagerPresenter instances for Dagger. The factory holds three
 * providers, and on every get() it pulls a model, a view and the Application from them and passes
 * them to the presenter's constructor through newInstance. create() only wraps the providers,
 * while newInstance can be called directly when the three values are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceManagerPresenter_Factory implements Factory<LocationAttendanceManagerPresenter> {
  /**
   * Providers are queried lazily, once per get() call, so whether model, view and Application are
   * shared between presenters depends on whoever supplies these providers.
   */
  private final Provider<LocationAttendanceManagerContract.Model> mModelProvider;

  private final Provider<LocationAttendanceManagerContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceManagerPresenter_Factory(
      Provider<LocationAttendanceManagerContract.Model> mModelProvider,
      Provider<LocationAttendanceManagerContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceManagerPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceManagerPresenter_Factory create(
      Provider<LocationAttendanceManagerContract.Model> mModelProvider,
      Provider<LocationAttendanceManagerContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttendanceManagerPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static LocationAttendanceManagerPresenter newInstance(LocationAttendanceManagerContract.Model mModel,
      LocationAttendanceManagerContract.View mBaseView, Application mApplication) {
    return new LocationAttendanceManagerPresenter(mModel, mBaseView, mApplication);
  }
}
