/*
 * Supplies LocationAttendanceModel objects to Dagger from four providers. get() resolves the
 * service manager, cache manager and application, constructs the model through newInstance, then
 * writes the preferences field through the members injector. The field step always follows
 * construction. No instance is retained, so each get() produces a new model, and create() is a
 * static shortcut for the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceModel_Factory implements Factory<LocationAttendanceModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceModel_Factory(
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
  public LocationAttendanceModel get() {
    // Provider values are taken in the model constructor's parameter order.
    LocationAttendanceModel instance = newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    // Has to run after the model exists because it assigns into it; otherwise mSharePre stays
    // null.
    LocationAttendanceModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  /**
   * Keeps the providers only; resolution waits for get().
   */
  public static LocationAttendanceModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharePreProvider);
  }

  /**
   * Constructor-only creation that leaves the preferences field unset.
   */
  public static LocationAttendanceModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new LocationAttendanceModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
