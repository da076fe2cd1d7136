/*
 * Builds OverTimeAdminDetailModel objects for Dagger from two providers. Each get call pulls a
 * service manager and a cache manager from them and passes both to the model constructor through
 * newInstance. Calling create and calling the public constructor wire the factory the same way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeAdminDetailModel_Factory implements Factory<OverTimeAdminDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OverTimeAdminDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Asks both providers on every call and returns a new model each time, because this class keeps
   * no instance.
   */
  @Override
  public OverTimeAdminDetailModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OverTimeAdminDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OverTimeAdminDetailModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OverTimeAdminDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new OverTimeAdminDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
