/*
 * Builds ProcessEvaluationOverviewModel instances for Dagger in two steps. First, the service
 * manager, cache manager and Application go through the constructor. Second, SharedPreferences is
 * set through the members injector. Each get call asks every provider for a value, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewModel_Factory
    implements Factory<ProcessEvaluationOverviewModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Not a constructor argument of the model; it is used only for the field injection that follows
   * construction.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public ProcessEvaluationOverviewModel_Factory(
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
  public ProcessEvaluationOverviewModel get() {
    ProcessEvaluationOverviewModel instance = newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
    // Must run after newInstance, because the field exists only once the object is built; without
    // this step mSharePre stays null.
    ProcessEvaluationOverviewModel_MembersInjector.injectMSharePre(
        instance, mSharePreProvider.get());
    return instance;
  }

  public static ProcessEvaluationOverviewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new ProcessEvaluationOverviewModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharePreProvider);
  }

  /**
   * Creates the model through its constructor alone, so a caller using this directly must set
   * mSharePre itself.
   */
  public static ProcessEvaluationOverviewModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new ProcessEvaluationOverviewModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
