/*
 * Builds EvaluationStudentModel instances for Dagger. It keeps one Provider per constructor
 * argument, and each get() pulls a value from every provider and passes them to the constructor
 * through newInstance. create wraps the four providers into a factory, and newInstance builds the
 * model directly from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationStudentModel_Factory implements Factory<EvaluationStudentModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public EvaluationStudentModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EvaluationStudentModel get() {
    // Each call asks all four providers again, so whether the same ServiceManager or
    // SharedPreferences comes back depends on how those providers are scoped, not on this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static EvaluationStudentModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EvaluationStudentModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order matches the model's constructor: service manager, cache manager,
   * application, preferences.
   */
  public static EvaluationStudentModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication, SharedPreferences sharedPreferences) {
    return new EvaluationStudentModel(mBaseServiceManager, mBaseCacheManager, mApplication, sharedPreferences);
  }
}
