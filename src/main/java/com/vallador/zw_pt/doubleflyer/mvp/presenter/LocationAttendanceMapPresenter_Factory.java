/*
 * Dagger factory that creates LocationAttendanceMapPresenter in two steps. First the constructor
 * receives model, view, Application and RxPermissions, then the SyncTime field is set through
 * LocationAttendanceMapPresenter_MembersInjector. This matches the presenter's split between
 * constructor and field injection, so syncTime is null while the constructor runs and is set
 * before get() returns. create() only stores the five providers, and each get() pulls new values
 * from all of them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMapContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceMapPresenter_Factory implements Factory<LocationAttendanceMapPresenter> {
  private final Provider<LocationAttendanceMapContract.Model> mModelProvider;

  private final Provider<LocationAttendanceMapContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Used only for field injection in get(); newInstance does not take it, so a presenter made by
   * newInstance alone has no syncTime until injectSyncTime is called.
   */
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceMapPresenter_Factory(
      Provider<LocationAttendanceMapContract.Model> mModelProvider,
      Provider<LocationAttendanceMapContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public LocationAttendanceMapPresenter get() {
    LocationAttendanceMapPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
    // Must follow construction, because the presenter's calculateTime reads this field.
    LocationAttendanceMapPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static LocationAttendanceMapPresenter_Factory create(
      Provider<LocationAttendanceMapContract.Model> mModelProvider,
      Provider<LocationAttendanceMapContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceMapPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider, syncTimeProvider);
  }

  public static LocationAttendanceMapPresenter newInstance(LocationAttendanceMapContract.Model mModel,
      LocationAttendanceMapContract.View mBaseView, Application mApplication,
      RxPermissions rxPermissions) {
    return new LocationAttendanceMapPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
