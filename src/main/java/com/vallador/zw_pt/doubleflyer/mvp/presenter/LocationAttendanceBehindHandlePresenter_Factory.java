/*
 * Builds LocationAttendanceBehindHandlePresenter instances for Dagger from three providers, for
 * the model, the view and the Application. create wraps the providers in a factory, get pulls one
 * value from each provider and passes them to newInstance, and newInstance calls the presenter's
 * constructor directly. The presenter has no field injection, so construction is the only step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceBehindHandlePresenter_Factory implements Factory<LocationAttendanceBehindHandlePresenter> {
  private final Provider<LocationAttendanceBehindHandleContract.Model> mModelProvider;

  private final Provider<LocationAttendanceBehindHandleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttendanceBehindHandlePresenter_Factory(
      Provider<LocationAttendanceBehindHandleContract.Model> mModelProvider,
      Provider<LocationAttendanceBehindHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttendanceBehindHandlePresenter get() {
    // Each call asks every provider again and returns a new presenter; the factory keeps no
    // instance of its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LocationAttendanceBehindHandlePresenter_Factory create(
      Provider<LocationAttendanceBehindHandleContract.Model> mModelProvider,
      Provider<LocationAttendanceBehindHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttendanceBehindHandlePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Can be used without providers when the three dependencies are already at hand.
   */
  public static LocationAttendanceBehindHandlePresenter newInstance(
      LocationAttendanceBehindHandleContract.Model model,
      LocationAttendanceBehindHandleContract.View view, Application application) {
    return new LocationAttendanceBehindHandlePresenter(model, view, application);
  }
}
