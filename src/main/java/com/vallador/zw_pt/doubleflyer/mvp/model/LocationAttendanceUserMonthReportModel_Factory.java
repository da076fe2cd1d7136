/*
 * Builds LocationAttendanceUserMonthReportModel objects for Dagger. get() reads a ServiceManager,
 * a CacheManager and an Application from its providers and passes them to the constructor through
 * newInstance. It then gives the value from the SharedPreferences provider to the members
 * injector's static setter. Each get() call asks every provider again, so whether instances are
 * shared depends on how those providers are scoped, not on this factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceUserMonthReportModel_Factory
    implements Factory<LocationAttendanceUserMonthReportModel> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until get() runs.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceUserMonthReportModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public LocationAttendanceUserMonthReportModel get() {
    // Constructor arguments are resolved first; mSharePre is only assigned after the object
    // exists, so the model's constructor cannot see it.
    LocationAttendanceUserMonthReportModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mApplicationProvider.get());
    LocationAttendanceUserMonthReportModel_MembersInjector.injectMSharePre(
        instance, mSharePreProvider.get());
    return instance;
  }

  public static LocationAttendanceUserMonthReportModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceUserMonthReportModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharePreProvider);
  }

  /**
   * Runs only the constructor, so a model built this way keeps mSharePre unset until
   * injectMSharePre is called on it.
   */
  public static LocationAttendanceUserMonthReportModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new LocationAttendanceUserMonthReportModel(
        mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
