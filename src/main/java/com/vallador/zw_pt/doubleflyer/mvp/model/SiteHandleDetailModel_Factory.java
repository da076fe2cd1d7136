/*
 * Builds SiteHandleDetailModel objects through Dagger's Factory interface: the constructor keeps a
 * ServiceManager provider and a CacheManager provider, and get pulls one value from each and
 * passes both to newInstance. The providers are asked again on every get, so whether two models
 * share managers depends on how those providers are scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteHandleDetailModel_Factory implements Factory<SiteHandleDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteHandleDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * newInstance always runs the constructor, so each call here yields a new model.
   */
  @Override
  public SiteHandleDetailModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SiteHandleDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteHandleDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SiteHandleDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteHandleDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
