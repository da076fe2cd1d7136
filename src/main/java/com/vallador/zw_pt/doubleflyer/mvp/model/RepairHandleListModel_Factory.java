/*
 * Produces RepairHandleListModel instances for Dagger by taking a service manager and a cache
 * manager from its providers and passing them to the constructor. No fields are injected
 * afterwards.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandleListModel_Factory implements Factory<RepairHandleListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RepairHandleListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public RepairHandleListModel get() {
    // Builds a new model on each call; whether the managers are shared depends on how their
    // providers are scoped.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static RepairHandleListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RepairHandleListModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs the model directly from ready values, bypassing the providers.
   */
  public static RepairHandleListModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new RepairHandleListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
