/*
 * Creates a LocationAttendanceDayRecordPresenter by passing the model, view and Application from
 * their providers to the constructor. This presenter takes no field-injected members, so get needs
 * no further step, and each call builds a new instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceDayRecordPresenter_Factory implements Factory<LocationAttendanceDayRecordPresenter> {
  private final Provider<LocationAttendanceDayRecordContract.Model> mModelProvider;

  private final Provider<LocationAttendanceDayRecordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceDayRecordPresenter_Factory(
      Provider<LocationAttendanceDayRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceDayRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceDayRecordPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceDayRecordPresenter_Factory create(
      Provider<LocationAttendanceDayRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceDayRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttendanceDayRecordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Static path for callers that already hold the three arguments; create and get work from
   * providers instead.
   */
  public static LocationAttendanceDayRecordPresenter newInstance(
      LocationAttendanceDayRecordContract.Model model, LocationAttendanceDayRecordContract.View rootView,
      Application application) {
    return new LocationAttendanceDayRecordPresenter(model, rootView, application);
  }
}
