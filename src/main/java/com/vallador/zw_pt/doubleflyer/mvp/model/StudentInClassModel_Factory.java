/*
 * Builds StudentInClassModel objects for Dagger's Factory interface. The constructor or the static
 * create stores three providers, and each get() call asks every provider for its value at that
 * moment and passes the three values to newInstance, which calls the model's three-argument
 * constructor. The factory keeps no model of its own, so whether repeated get() calls share one
 * model depends on what the providers return.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentInClassModel_Factory implements Factory<StudentInClassModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentInClassModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentInClassModel get() {
    // The provider values must follow the model constructor's order: service manager, cache
    // manager, then application.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  public static StudentInClassModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentInClassModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a model straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static StudentInClassModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
    return new StudentInClassModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
