/*
 * Builds CopyToPersonModel instances. Each get() pulls a ServiceManager and a CacheManager from
 * the stored providers and passes them to newInstance, so every call creates a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToPersonModel_Factory implements Factory<CopyToPersonModel> {
  /**
   * Provider for the first constructor argument. A second provider supplies the cache manager.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CopyToPersonModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CopyToPersonModel get() {
    // Providers are read fresh on each call, so nothing is cached in this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static way to make the factory; it only stores the providers.
   */
  public static CopyToPersonModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CopyToPersonModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static CopyToPersonModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CopyToPersonModel(mBaseServiceManager, mBaseCacheManager);
  }
}
