/*
 * Makes FinishModel instances from service manager and cache manager providers: create wraps them,
 * get() resolves them and newInstance calls the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishModel_Factory implements Factory<FinishModel> {
  /**
   * Provider values are fetched in get(), not when the factory is built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public FinishModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Returns a new model per call; both providers are queried every time, service manager first.
   */
  @Override
  public FinishModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get());
  }

  public static FinishModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new FinishModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link FinishModel#FinishModel(ServiceManager, CacheManager)}. */
  public static FinishModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    // Lets callers that already own both managers build the model without providers.
    return new FinishModel(mBaseServiceManager, mBaseCacheManager);
  }
}
