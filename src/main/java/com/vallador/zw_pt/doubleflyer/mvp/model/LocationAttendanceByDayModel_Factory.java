/*
 * Builds LocationAttendanceByDayModel for Dagger in two steps. The constructor receives the
 * service manager, the cache manager and the Application, and the SharedPreferences field is then
 * filled through the members injector's static setter. All four values come from providers stored
 * at construction and are read again on every get, so each call produces a new, fully injected
 * model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceByDayModel_Factory implements Factory<LocationAttendanceByDayModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceByDayModel_Factory(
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
   * The order matters because the field belongs to the instance: newInstance must run before
   * injectMSharePre, and returning without the second step would leave mSharePre null.
   */
  @Override
  public LocationAttendanceByDayModel get() {
    LocationAttendanceByDayModel instance = newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    LocationAttendanceByDayModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  public static LocationAttendanceByDayModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceByDayModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharePreProvider);
  }

  /**
   * Calls only the constructor, so a model made here still needs injectMSharePre before its
   * preferences field holds a value.
   */
  public static LocationAttendanceByDayModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
    return new LocationAttendanceByDayModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
