/*
 * Supplies SuppliesCompleteModel objects through Dagger's Factory interface. The constructor
 * stores the service-manager and cache-manager providers. Each get() reads both and passes their
 * values to newInstance, which calls the model's two-argument constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesCompleteModel_Factory implements Factory<SuppliesCompleteModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SuppliesCompleteModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SuppliesCompleteModel get() {
    // Both providers are read on each call, so the model gets their values at that moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SuppliesCompleteModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // A static shortcut that only forwards both providers to the constructor.
    return new SuppliesCompleteModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SuppliesCompleteModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new SuppliesCompleteModel(mBaseServiceManager, mBaseCacheManager);
  }
}
