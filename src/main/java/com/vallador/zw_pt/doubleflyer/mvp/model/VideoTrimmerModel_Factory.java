/*
 * Builds VideoTrimmerModel instances for Dagger by holding four providers and pulling one value
 * from each whenever get is called. The static create method wraps providers in a factory, while
 * newInstance builds a model straight from values that are already resolved. Because get goes
 * through newInstance, both paths build the model the same way. The argument order is service
 * manager, cache manager, application, shared preferences, and it must match the model's
 * constructor exactly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no model of its own, so each get call constructs a new VideoTrimmerModel.
 */
public final class VideoTrimmerModel_Factory implements Factory<VideoTrimmerModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public VideoTrimmerModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public VideoTrimmerModel get() {
    // Providers are resolved here, on every call, not when the factory is built, so each model
    // receives whatever every provider yields at that moment.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get(),
        mSharedPreferencesProvider.get());
  }

  public static VideoTrimmerModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new VideoTrimmerModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharedPreferencesProvider);
  }

  public static VideoTrimmerModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new VideoTrimmerModel(
        mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
