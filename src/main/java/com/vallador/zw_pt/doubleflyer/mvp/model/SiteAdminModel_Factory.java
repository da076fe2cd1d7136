/*
 * Builds SiteAdminModel objects on demand. The constructor or create() stores providers for the
 * two managers, and each get() resolves both and hands them to newInstance. No model is kept here,
 * so every get() call constructs another.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAdminModel_Factory implements Factory<SiteAdminModel> {
  /**
   * Kept as Provider references, so resolution waits until get() is called.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteAdminModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SiteAdminModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SiteAdminModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteAdminModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Lets callers that already hold both managers construct the model without providers.
   */
  public static SiteAdminModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteAdminModel(mBaseServiceManager, mBaseCacheManager);
  }
}
