/*
 * Lets Dagger construct OverTimeHistoryModel. The constructor stores a service manager provider
 * and a cache manager provider. get resolves both and passes them to newInstance, which invokes
 * the model constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeHistoryModel_Factory implements Factory<OverTimeHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OverTimeHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Both providers are queried on each call, and each call returns its own model object.
   */
  @Override
  public OverTimeHistoryModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OverTimeHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OverTimeHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Can also be used without a factory object when both dependencies are already at hand.
   */
  public static OverTimeHistoryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new OverTimeHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
