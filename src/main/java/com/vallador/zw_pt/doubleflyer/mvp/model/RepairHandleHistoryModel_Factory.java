/*
 * Creates RepairHandleHistoryModel instances for Dagger from a service manager provider and a
 * cache manager provider. The model has no injected fields, so construction is the only step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandleHistoryModel_Factory implements Factory<RepairHandleHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RepairHandleHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public RepairHandleHistoryModel get() {
    // Asks both providers on every call, so each use of this factory builds a new model.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static RepairHandleHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RepairHandleHistoryModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from ready values with no provider lookup.
   */
  public static RepairHandleHistoryModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new RepairHandleHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
