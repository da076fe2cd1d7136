/*
 * Builds ResetPasswordModel objects from four providers, reading each one every time get() is
 * called and passing the values to newInstance(), which calls the model's constructor. create() is
 * the static way to wire the providers in. newInstance() lets a caller that already holds the four
 * values skip the providers. Every method uses the same argument order, which must match the
 * model's constructor: service manager, cache manager, application, shared preferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The four provider fields are final and are set only in the constructor, so a factory's wiring
 * cannot change after it is built.
 */
public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResetPasswordModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // No model is stored between calls, so each get() builds a new ResetPasswordModel; whether the
    // four values are new or shared depends on each provider.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static ResetPasswordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResetPasswordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, sharedPreferencesProvider);
  }

  public static ResetPasswordModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application application,
      SharedPreferences sharedPreferences) {
    return new ResetPasswordModel(mBaseServiceManager, mBaseCacheManager, application, sharedPreferences);
  }
}
