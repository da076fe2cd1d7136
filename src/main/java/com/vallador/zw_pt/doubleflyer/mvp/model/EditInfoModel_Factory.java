/*
 * Creates EditInfoModel objects for the dependency injector from four providers: the service
 * manager, the cache manager, the Application and SharedPreferences. get pulls one value from each
 * provider and hands all four to newInstance, which runs the injected constructor. create is the
 * static way to bundle the four providers into a factory. The providers must be passed in that
 * exact order, since each parameter is a different type and feeds a different constructor
 * argument.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoModel_Factory implements Factory<EditInfoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public EditInfoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * The providers are queried again on every get, in constructor order; whether two models share
   * an Application or preferences object depends on the providers' scope.
   */
  @Override
  public EditInfoModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get(), mSharedPreferencesProvider.get());
  }

  public static EditInfoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new EditInfoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharedPreferencesProvider);
  }

  public static EditInfoModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new EditInfoModel(mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
