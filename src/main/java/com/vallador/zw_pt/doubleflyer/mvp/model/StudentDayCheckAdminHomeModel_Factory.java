/*
 * Builds StudentDayCheckAdminHomeModel instances for Dagger's Factory interface. It holds three
 * providers, and each get() pulls the service manager, cache manager and application and hands
 * them to the constructor in that order. create wraps the providers in a new factory, and
 * newInstance constructs a model directly from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDayCheckAdminHomeModel_Factory implements Factory<StudentDayCheckAdminHomeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  public StudentDayCheckAdminHomeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentDayCheckAdminHomeModel get() {
    // The factory keeps no instance, so each get() call builds a new model from fresh provider
    // values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get());
  }

  public static StudentDayCheckAdminHomeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider) {
    return new StudentDayCheckAdminHomeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider);
  }

  public static StudentDayCheckAdminHomeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application application) {
    return new StudentDayCheckAdminHomeModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
