/*
 * Builds ThingsApplyInputModel objects for Dagger out of a ServiceManager provider and a
 * CacheManager provider. create() stores the two providers in a new factory, and get() resolves
 * them and delegates to newInstance. newInstance can also be called with ready values to skip the
 * providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApplyInputModel_Factory implements Factory<ThingsApplyInputModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsApplyInputModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call resolves the service manager first and then the cache manager, and returns a newly
   * constructed model rather than a stored one.
   */
  @Override
  public ThingsApplyInputModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsApplyInputModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsApplyInputModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsApplyInputModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ThingsApplyInputModel(mBaseServiceManager, mBaseCacheManager);
  }
}
