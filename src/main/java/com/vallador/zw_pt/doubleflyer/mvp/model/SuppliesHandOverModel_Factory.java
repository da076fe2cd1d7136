/*
 * Creates SuppliesHandOverModel instances for Dagger by pairing a ServiceManager provider with a
 * CacheManager provider. create stores the two providers, get draws one value from each, and
 * newInstance calls the model's constructor. This lets the injector build the model, and callers
 * that already hold both managers can build it too.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesHandOverModel_Factory implements Factory<SuppliesHandOverModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SuppliesHandOverModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SuppliesHandOverModel get() {
    // A new model comes back on each call. Any reuse of the managers comes from the providers, not
    // from this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SuppliesHandOverModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SuppliesHandOverModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SuppliesHandOverModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    // Plain constructor call, bypassing the providers entirely.
    return new SuppliesHandOverModel(mBaseServiceManager, mBaseCacheManager);
  }
}
