/*
 * Builds StudentDayCheckTeacherHomeModel instances for Dagger's Factory interface. It holds three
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

public final class StudentDayCheckTeacherHomeModel_Factory implements Factory<StudentDayCheckTeacherHomeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  public StudentDayCheckTeacherHomeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentDayCheckTeacherHomeModel get() {
    // No instance is cached here, so every get() call builds a separate model from fresh provider
    // values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get());
  }

  public static StudentDayCheckTeacherHomeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider) {
    return new StudentDayCheckTeacherHomeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider);
  }

  public static StudentDayCheckTeacherHomeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application application) {
    return new StudentDayCheckTeacherHomeModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
