/*
 * Creates LocationAttendanceMySupplementsPresenter instances for Dagger by resolving the model,
 * view and Application providers and passing them to the presenter's constructor. No members are
 * injected afterwards, so index starts at 1, pageSize at 0 and the adapter null on each new
 * presenter. Each get() call returns a newly constructed presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMySupplementsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttendanceMySupplementsPresenter_Factory implements Factory<LocationAttendanceMySupplementsPresenter> {
  private final Provider<LocationAttendanceMySupplementsContract.Model> mModelProvider;

  private final Provider<LocationAttendanceMySupplementsContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceMySupplementsPresenter_Factory(
      Provider<LocationAttendanceMySupplementsContract.Model> mModelProvider,
      Provider<LocationAttendanceMySupplementsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceMySupplementsPresenter get() {
    // Providers are asked in constructor order on every call, and nothing is cached here.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceMySupplementsPresenter_Factory create(
      Provider<LocationAttendanceMySupplementsContract.Model> mModelProvider,
      Provider<LocationAttendanceMySupplementsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is invoked until get().
    return new LocationAttendanceMySupplementsPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static LocationAttendanceMySupplementsPresenter newInstance(
      LocationAttendanceMySupplementsContract.Model mModel,
      LocationAttendanceMySupplementsContract.View mBaseView, Application mApplication) {
    // Direct construction from resolved values, shared with get() so both paths build the
    // presenter the same way.
    return new LocationAttendanceMySupplementsPresenter(mModel, mBaseView, mApplication);
  }
}
