/*
 * Dagger Factory for RepairMaintenanceHistoryModel. It holds one provider per constructor
 * dependency, and on each get() it resolves both and builds a new model through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two final provider fields are set once in the constructor and read on every get().
 */
public final class RepairMaintenanceHistoryModel_Factory implements Factory<RepairMaintenanceHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RepairMaintenanceHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public RepairMaintenanceHistoryModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static creator that only stores the providers; resolving them is left to get().
   */
  public static RepairMaintenanceHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RepairMaintenanceHistoryModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Also usable without providers when both managers are already at hand.
   */
  public static RepairMaintenanceHistoryModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new RepairMaintenanceHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
