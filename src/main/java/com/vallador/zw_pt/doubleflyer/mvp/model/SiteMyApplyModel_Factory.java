/*
 * Creates SiteMyApplyModel objects via Dagger's Factory interface. The constructor stores
 * providers for ServiceManager and CacheManager. get reads one value from each on every call and
 * passes them to the static newInstance, which runs the model's constructor. Whether the managers
 * are shared between models is determined only by how those providers are scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteMyApplyModel_Factory implements Factory<SiteMyApplyModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteMyApplyModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Builds a new model on every call rather than reusing one.
   */
  @Override
  public SiteMyApplyModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * create does nothing beyond calling the constructor.
   */
  public static SiteMyApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteMyApplyModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SiteMyApplyModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteMyApplyModel(mBaseServiceManager, mBaseCacheManager);
  }
}
