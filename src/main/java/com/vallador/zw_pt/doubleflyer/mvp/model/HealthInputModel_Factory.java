/*
 * Creates HealthInputModel objects for Dagger from a service-manager provider and a cache-manager
 * provider. create() wraps the pair in a factory. get() reads each provider and calls newInstance,
 * which runs the injected constructor. newInstance also works on its own when both managers are
 * already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInputModel_Factory implements Factory<HealthInputModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HealthInputModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Builds a fresh model per call; the factory keeps no reference to earlier ones.
   */
  @Override
  public HealthInputModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HealthInputModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HealthInputModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HealthInputModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new HealthInputModel(mBaseServiceManager, mBaseCacheManager);
  }
}
