/*
 * Builds DayCheckStuEntryInfoModel for Dagger from two providers, a service manager and a cache
 * manager. get() reads one value from each provider and passes them through newInstance, so each
 * call yields a new model. create() makes a factory from providers, while newInstance() builds a
 * model from ready instances without any provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckStuEntryInfoModel_Factory implements Factory<DayCheckStuEntryInfoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DayCheckStuEntryInfoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DayCheckStuEntryInfoModel get() {
    // The order must match the model constructor: service manager first, cache manager second.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DayCheckStuEntryInfoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DayCheckStuEntryInfoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DayCheckStuEntryInfoModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DayCheckStuEntryInfoModel(mBaseServiceManager, mBaseCacheManager);
  }
}
