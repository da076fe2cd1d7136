/*
 * Produces TeacherActivityModel objects for Dagger. It keeps the two providers given at
 * construction, and each get fetches a value from both and forwards them to newInstance, service
 * manager first, which is the one spot that runs the model constructor. The static create returns
 * a factory around the given providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherActivityModel_Factory implements Factory<TeacherActivityModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TeacherActivityModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Builds a new model per call, reading the providers in argument order: service manager, then
   * cache manager.
   */
  @Override
  public TeacherActivityModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TeacherActivityModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TeacherActivityModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static TeacherActivityModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TeacherActivityModel(mBaseServiceManager, mBaseCacheManager);
  }
}
