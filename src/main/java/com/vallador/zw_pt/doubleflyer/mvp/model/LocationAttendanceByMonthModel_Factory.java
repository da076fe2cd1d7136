/*
 * Produces LocationAttendanceByMonthModel for Dagger from four stored providers. Three of them
 * feed the constructor, and the fourth supplies the SharedPreferences that is set on the field
 * once the object exists. Each get resolves all the providers again and returns a new model, so
 * this class shares nothing between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceByMonthModel_Factory implements Factory<LocationAttendanceByMonthModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceByMonthModel_Factory(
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
   * Construction comes before field injection because the field belongs to the instance; skipping
   * injectMSharePre would return a model whose preferences field is still null.
   */
  @Override
  public LocationAttendanceByMonthModel get() {
    LocationAttendanceByMonthModel instance = newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    LocationAttendanceByMonthModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is read until get is called.
   */
  public static LocationAttendanceByMonthModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceByMonthModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharePreProvider);
  }

  /**
   * Builds the model without field injection, for callers that then set the preferences field
   * themselves.
   */
  public static LocationAttendanceByMonthModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
    return new LocationAttendanceByMonthModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
