/*
 * Builds LocationAttendanceByMonthPresenter instances for Dagger. It creates each one through the
 * three-argument constructor and then sets its SyncTime field through the members injector. Every
 * get call asks each provider for a fresh value, so the result is only shared if the providers
 * share it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByMonthContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceByMonthPresenter_Factory implements Factory<LocationAttendanceByMonthPresenter> {
  private final Provider<LocationAttendanceByMonthContract.Model> mModelProvider;

  private final Provider<LocationAttendanceByMonthContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByMonthPresenter_Factory(
      Provider<LocationAttendanceByMonthContract.Model> mModelProvider,
      Provider<LocationAttendanceByMonthContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public LocationAttendanceByMonthPresenter get() {
    // Construction and field injection happen in this order, so syncTime stays null until
    // injectSyncTime runs.
    LocationAttendanceByMonthPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    LocationAttendanceByMonthPresenter_MembersInjector.injectSyncTime(
        instance, syncTimeProvider.get());
    return instance;
  }

  public static LocationAttendanceByMonthPresenter_Factory create(
      Provider<LocationAttendanceByMonthContract.Model> mModelProvider,
      Provider<LocationAttendanceByMonthContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByMonthPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  /**
   * Builds a presenter without its SyncTime. A caller using this directly must inject syncTime
   * before the presenter resolves an empty month.
   */
  public static LocationAttendanceByMonthPresenter newInstance(
      LocationAttendanceByMonthContract.Model model,
      LocationAttendanceByMonthContract.View rootView,
      Application application) {
    return new LocationAttendanceByMonthPresenter(model, rootView, application);
  }
}
