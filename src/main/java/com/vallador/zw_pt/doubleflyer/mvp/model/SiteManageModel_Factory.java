/*
 * Creates SiteManageModel objects for Dagger's Factory interface. Two providers are captured once,
 * one for ServiceManager and one for CacheManager, and each get draws fresh values from both. It
 * then builds the model through the static newInstance. Whether those values are shared instances
 * is left to the providers' scoping.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteManageModel_Factory implements Factory<SiteManageModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteManageModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * A new SiteManageModel is constructed on every call.
   */
  @Override
  public SiteManageModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same arguments in the same order.
   */
  public static SiteManageModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteManageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SiteManageModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteManageModel(mBaseServiceManager, mBaseCacheManager);
  }
}
