/*
 * Dagger Factory for RepairMaintenanceListModel. A ServiceManager provider and a CacheManager
 * provider are stored at construction, and each get() resolves them and calls newInstance, which
 * invokes the model's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMaintenanceListModel_Factory implements Factory<RepairMaintenanceListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RepairMaintenanceListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call asks the providers again and always constructs a new model object; only the injected
   * managers can be shared between models.
   */
  @Override
  public RepairMaintenanceListModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static RepairMaintenanceListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RepairMaintenanceListModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static RepairMaintenanceListModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new RepairMaintenanceListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
