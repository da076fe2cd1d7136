/*
 * Creates SiteApplyModel objects. Providers for the service and cache managers are stored once,
 * and each get() resolves both and builds a new model through newInstance. create() is a static
 * route to the same constructor and resolves nothing by itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteApplyModel_Factory implements Factory<SiteApplyModel> {
  /**
   * Final provider references, so one factory always draws from the same two providers.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteApplyModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SiteApplyModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SiteApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteApplyModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs the model directly from managers the caller already has.
   */
  public static SiteApplyModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteApplyModel(mBaseServiceManager, mBaseCacheManager);
  }
}
