/*
 * Builds TeacherModel instances for Dagger. The stored service-manager and cache-manager providers
 * are read on each get and passed to newInstance, which runs the constructor. The static create
 * wraps providers into a factory, while newInstance builds directly from values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherModel_Factory implements Factory<TeacherModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TeacherModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call makes a new model, so the cache manager it holds is whatever the provider returns at
   * that moment.
   */
  @Override
  public TeacherModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TeacherModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TeacherModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static TeacherModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TeacherModel(mBaseServiceManager, mBaseCacheManager);
  }
}
