/*
 * Builds DayCheckStuEntryModel for Dagger from a service-manager provider and a cache-manager
 * provider. Each get() fetches one value from both providers and forwards them to newInstance,
 * creating a distinct model each time. create() wraps providers into a factory, while
 * newInstance() constructs directly from instances already obtained.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckStuEntryModel_Factory implements Factory<DayCheckStuEntryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DayCheckStuEntryModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DayCheckStuEntryModel get() {
    // Values go in constructor order, service manager then cache manager. Their types differ, so a
    // mix-up is caught at compile time.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DayCheckStuEntryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DayCheckStuEntryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DayCheckStuEntryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DayCheckStuEntryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
