/*
 * Builds LocationAttendanceUserMonthReportPresenter instances for Dagger from providers of its
 * model, view and Application. get pulls one value from each provider every time it is called and
 * hands them to newInstance. newInstance is the only place here that invokes the presenter
 * constructor. create wraps the constructor so callers can get a factory from the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceUserMonthReportPresenter_Factory
    implements Factory<LocationAttendanceUserMonthReportPresenter> {
  /**
   * Providers are held unresolved; each one is queried only when get is called.
   */
  private final Provider<LocationAttendanceUserMonthReportContract.Model> mModelProvider;

  private final Provider<LocationAttendanceUserMonthReportContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceUserMonthReportPresenter_Factory(
      Provider<LocationAttendanceUserMonthReportContract.Model> mModelProvider,
      Provider<LocationAttendanceUserMonthReportContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceUserMonthReportPresenter get() {
    // A new presenter, with a null adapter, comes from every call; this factory caches nothing
    // between calls.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceUserMonthReportPresenter_Factory create(
      Provider<LocationAttendanceUserMonthReportContract.Model> mModelProvider,
      Provider<LocationAttendanceUserMonthReportContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttendanceUserMonthReportPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets callers that already hold the model, view and Application build the presenter directly,
   * without any providers.
   */
  public static LocationAttendanceUserMonthReportPresenter newInstance(
      LocationAttendanceUserMonthReportContract.Model model,
      LocationAttendanceUserMonthReportContract.View rootView, Application application) {
    return new LocationAttendanceUserMonthReportPresenter(model, rootView, application);
  }
}
