/*
 * Dagger factory for UnbindModel. It holds one provider for each constructor argument; get() pulls
 * one value from each and passes them to newInstance, which calls the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindModel_Factory implements Factory<UnbindModel> {
  /**
   * Supplies the ServiceManager that becomes the model's first constructor argument.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public UnbindModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public UnbindModel get() {
    // Builds a new model on every call, so nothing is reused here. The providers are asked in
    // constructor order: service manager, then cache manager.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static UnbindModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new UnbindModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static path to the constructor that takes already resolved managers instead of providers.
   */
  public static UnbindModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new UnbindModel(serviceManager, cacheManager);
  }
}
