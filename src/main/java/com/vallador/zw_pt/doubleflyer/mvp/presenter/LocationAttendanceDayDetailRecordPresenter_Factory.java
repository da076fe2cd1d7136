/*
 * Builds LocationAttendanceDayDetailRecordPresenter from four providers. The model, view and
 * Application go through the constructor, and CacheClient is set afterwards through the members
 * injector. Each get call asks every provider again and returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayDetailRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceDayDetailRecordPresenter_Factory implements Factory<LocationAttendanceDayDetailRecordPresenter> {
  private final Provider<LocationAttendanceDayDetailRecordContract.Model> mModelProvider;

  private final Provider<LocationAttendanceDayDetailRecordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Kept apart from the constructor arguments because the cache reaches the presenter through
   * field injection.
   */
  private final Provider<CacheClient> mCacheProvider;

  public LocationAttendanceDayDetailRecordPresenter_Factory(
      Provider<LocationAttendanceDayDetailRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceDayDetailRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public LocationAttendanceDayDetailRecordPresenter get() {
    // Construction must come first, since the cache is written into the finished instance and
    // stays unset until the next line runs.
    LocationAttendanceDayDetailRecordPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    LocationAttendanceDayDetailRecordPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  public static LocationAttendanceDayDetailRecordPresenter_Factory create(
      Provider<LocationAttendanceDayDetailRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceDayDetailRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<CacheClient> mCacheProvider) {
    return new LocationAttendanceDayDetailRecordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mCacheProvider);
  }

  /**
   * Uses the constructor alone, so a presenter returned from here has no cache set yet.
   */
  public static LocationAttendanceDayDetailRecordPresenter newInstance(
      LocationAttendanceDayDetailRecordContract.Model model,
      LocationAttendanceDayDetailRecordContract.View rootView, Application application) {
    return new LocationAttendanceDayDetailRecordPresenter(model, rootView, application);
  }
}
