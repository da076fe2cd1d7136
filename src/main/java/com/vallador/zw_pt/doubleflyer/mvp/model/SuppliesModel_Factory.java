package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SuppliesModel. It holds a provider for each of the two managers and reads
 * both whenever get is called, then delegates to newInstance. create is the static entry point
 * that wraps the providers. newInstance lets code that already has both managers skip the
 * providers.
 */
public final class SuppliesModel_Factory implements Factory<SuppliesModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SuppliesModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SuppliesModel get() {
    // Builds a fresh model per call and keeps nothing cached between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SuppliesModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SuppliesModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SuppliesModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SuppliesModel(mBaseServiceManager, mBaseCacheManager);
  }
}
