/*
 * Builds ProcessEvaluationModel in two steps. newInstance runs the three-argument constructor with
 * the service, cache and application values; get then injects the SharedPreferences field through
 * ProcessEvaluationModel_MembersInjector before returning. create only stores the four providers,
 * and none is read until get.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessEvaluationModel_Factory
    implements Factory<ProcessEvaluationModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Used only for the field-injection step; it is not passed to the constructor.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public ProcessEvaluationModel_Factory(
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
  public ProcessEvaluationModel get() {
    ProcessEvaluationModel instance = newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    // This step must follow construction. A model made through newInstance alone keeps mSharePre
    // null, and saveAllClassFirst would then throw.
    ProcessEvaluationModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  public static ProcessEvaluationModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new ProcessEvaluationModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharePreProvider);
  }

  /**
   * Performs the constructor step only and leaves the preferences field unset.
   */
  public static ProcessEvaluationModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager, Application application) {
    return new ProcessEvaluationModel(serviceManager, cacheManager, application);
  }
}
