/*
 * Creates LocationAttendanceMonthReportPresenter instances for Dagger by resolving the model, view
 * and Application providers and passing the results to the presenter's constructor. No field
 * injection follows, because this presenter receives every dependency through its constructor.
 * Each get() call constructs a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttendanceMonthReportPresenter_Factory implements Factory<LocationAttendanceMonthReportPresenter> {
  private final Provider<LocationAttendanceMonthReportContract.Model> mModelProvider;

  private final Provider<LocationAttendanceMonthReportContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceMonthReportPresenter_Factory(
      Provider<LocationAttendanceMonthReportContract.Model> mModelProvider,
      Provider<LocationAttendanceMonthReportContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceMonthReportPresenter get() {
    // Providers are asked in constructor order on every call; this factory keeps no instance of
    // its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceMonthReportPresenter_Factory create(
      Provider<LocationAttendanceMonthReportContract.Model> mModelProvider,
      Provider<LocationAttendanceMonthReportContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is invoked until get().
    return new LocationAttendanceMonthReportPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static LocationAttendanceMonthReportPresenter newInstance(
      LocationAttendanceMonthReportContract.Model mModel,
      LocationAttendanceMonthReportContract.View mBaseView, Application mApplication) {
    // Direct construction from resolved values, shared with get() so both paths build the
    // presenter identically.
    return new LocationAttendanceMonthReportPresenter(mModel, mBaseView, mApplication);
  }
}
