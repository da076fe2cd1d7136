/*
 * Builds LocationAttendanceByDayPresenter instances for Dagger in two steps. First the constructor
 * receives the model, view and Application, then the SyncTime field is filled through the members
 * injector. create stores the four providers, and get pulls from them on each call. newInstance
 * only runs the constructor, so a presenter made with newInstance alone has no SyncTime until
 * injectSyncTime is called on it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceByDayPresenter_Factory implements Factory<LocationAttendanceByDayPresenter> {
  private final Provider<LocationAttendanceByDayContract.Model> mModelProvider;

  private final Provider<LocationAttendanceByDayContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the value for the presenter's injected field rather than a constructor argument.
   */
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByDayPresenter_Factory(
      Provider<LocationAttendanceByDayContract.Model> mModelProvider,
      Provider<LocationAttendanceByDayContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public LocationAttendanceByDayPresenter get() {
    // Construction has to come first, since the field being injected belongs to the new instance.
    LocationAttendanceByDayPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Without this step syncTime would stay null, and the presenter's month loading would throw
    // when it reads the current time.
    LocationAttendanceByDayPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static LocationAttendanceByDayPresenter_Factory create(
      Provider<LocationAttendanceByDayContract.Model> mModelProvider,
      Provider<LocationAttendanceByDayContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByDayPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  public static LocationAttendanceByDayPresenter newInstance(
      LocationAttendanceByDayContract.Model model, LocationAttendanceByDayContract.View view,
      Application application) {
    return new LocationAttendanceByDayPresenter(model, view, application);
  }
}
