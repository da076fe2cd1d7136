/*
 * Builds LocationAttendancePresenter instances for dependency injection from five providers. get()
 * calls the constructor with the model, view, application and RxPermissions, then sets syncTime
 * through the members injector, so that field is filled only after construction. create wraps the
 * providers, and newInstance runs the constructor alone, with no field injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendancePresenter_Factory implements Factory<LocationAttendancePresenter> {
  private final Provider<LocationAttendanceContract.Model> mModelProvider;

  private final Provider<LocationAttendanceContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendancePresenter_Factory(
      Provider<LocationAttendanceContract.Model> mModelProvider,
      Provider<LocationAttendanceContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  /**
   * Each call pulls values from every provider and returns a new presenter; construction must come
   * before the syncTime injection, since the field belongs to the instance.
   */
  @Override
  public LocationAttendancePresenter get() {
    LocationAttendancePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
    LocationAttendancePresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static LocationAttendancePresenter_Factory create(
      Provider<LocationAttendanceContract.Model> mModelProvider,
      Provider<LocationAttendanceContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendancePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider, syncTimeProvider);
  }

  /**
   * Constructor only; callers using this must set syncTime themselves, because the presenter reads
   * it for every time comparison.
   */
  public static LocationAttendancePresenter newInstance(
      LocationAttendanceContract.Model model, LocationAttendanceContract.View rootView,
      Application application, RxPermissions rxPermissions) {
    return new LocationAttendancePresenter(model, rootView, application, rxPermissions);
  }
}
