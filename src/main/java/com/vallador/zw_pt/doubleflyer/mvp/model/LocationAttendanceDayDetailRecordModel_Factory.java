/*
 * Creates LocationAttendanceDayDetailRecordModel for Dagger. get reads the service manager, cache
 * manager and Application providers to call the constructor, then reads the SharedPreferences
 * provider and writes that value into the new model's field through the members injector's static
 * setter. No instance is kept, so every get returns a separate model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceDayDetailRecordModel_Factory implements Factory<LocationAttendanceDayDetailRecordModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceDayDetailRecordModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * Both steps are needed for a complete model: the constructor does not take the preferences, and
   * the field cannot be set before the object exists.
   */
  @Override
  public LocationAttendanceDayDetailRecordModel get() {
    LocationAttendanceDayDetailRecordModel instance = newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    LocationAttendanceDayDetailRecordModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without reading any of them; their values are resolved only when get
   * runs.
   */
  public static LocationAttendanceDayDetailRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceDayDetailRecordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharePreProvider);
  }

  /**
   * Constructor call only, so mSharePre is still null on the returned model.
   */
  public static LocationAttendanceDayDetailRecordModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
    return new LocationAttendanceDayDetailRecordModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
