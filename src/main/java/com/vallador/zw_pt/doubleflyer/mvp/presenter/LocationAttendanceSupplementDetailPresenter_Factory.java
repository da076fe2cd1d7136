/*
 * Builds LocationAttendanceSupplementDetailPresenter instances for Dagger from three providers.
 * get reads a model, a view and an Application from the providers on each call and passes them to
 * newInstance. newInstance is the one place here that calls the presenter constructor. create is a
 * static shorthand for building the factory from the same three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceSupplementDetailPresenter_Factory implements Factory<LocationAttendanceSupplementDetailPresenter> {
  /**
   * Providers are only stored here; nothing is resolved from them until get runs.
   */
  private final Provider<LocationAttendanceSupplementDetailContract.Model> mModelProvider;

  private final Provider<LocationAttendanceSupplementDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceSupplementDetailPresenter_Factory(
      Provider<LocationAttendanceSupplementDetailContract.Model> mModelProvider,
      Provider<LocationAttendanceSupplementDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceSupplementDetailPresenter get() {
    // Every call builds a new presenter, and this factory keeps no reference to any instance it
    // returns.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceSupplementDetailPresenter_Factory create(
      Provider<LocationAttendanceSupplementDetailContract.Model> mModelProvider,
      Provider<LocationAttendanceSupplementDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttendanceSupplementDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so callers can construct a
   * presenter without going through providers.
   */
  public static LocationAttendanceSupplementDetailPresenter newInstance(
      LocationAttendanceSupplementDetailContract.Model model,
      LocationAttendanceSupplementDetailContract.View rootView, Application application) {
    return new LocationAttendanceSupplementDetailPresenter(model, rootView, application);
  }
}
