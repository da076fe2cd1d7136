/*
 * Creates HelpCenterModel objects for Dagger from providers for the service and cache managers.
 * create() stores the two providers in a new factory. get() takes one value from each and builds
 * the model through newInstance, which calls the constructor directly. No field is set after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterModel_Factory implements Factory<HelpCenterModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HelpCenterModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Every call returns a new model built from current provider values; nothing is cached here.
   */
  @Override
  public HelpCenterModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HelpCenterModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HelpCenterModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HelpCenterModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new HelpCenterModel(mBaseServiceManager, mBaseCacheManager);
  }
}
