/*
 * Dagger Factory producing ThingsEntryOrgListModel. Its only state is two final providers set once
 * in the constructor. get asks each provider for a manager and forwards the pair to newInstance,
 * which constructs the model. Because no result is kept, each get builds a new instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsEntryOrgListModel_Factory implements Factory<ThingsEntryOrgListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsEntryOrgListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ThingsEntryOrgListModel get() {
    // Both providers are asked again on each call. Reuse of the managers therefore follows the
    // providers' scoping.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsEntryOrgListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsEntryOrgListModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsEntryOrgListModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    // Builds a model from managers the caller already holds, without using providers.
    return new ThingsEntryOrgListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
