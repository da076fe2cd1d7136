package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HealthCollectStudentModel objects for Dagger. create() stores one provider for the
 * service manager and one for the cache manager. get() reads each provider once and hands both
 * values to newInstance, which calls the injected constructor. Nothing is set after construction,
 * because the model takes all its dependencies through its constructor.
 */
public final class HealthCollectStudentModel_Factory implements Factory<HealthCollectStudentModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HealthCollectStudentModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call yields a separate model; the factory itself caches nothing.
   */
  @Override
  public HealthCollectStudentModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HealthCollectStudentModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HealthCollectStudentModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HealthCollectStudentModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new HealthCollectStudentModel(mBaseServiceManager, mBaseCacheManager);
  }
}
