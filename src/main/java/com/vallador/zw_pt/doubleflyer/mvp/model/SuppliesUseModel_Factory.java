/*
 * Produces SuppliesUseModel objects for Dagger from a ServiceManager provider and a CacheManager
 * provider. get resolves both providers at the moment it is called and passes the results to
 * newInstance. create only stores the providers for later. newInstance serves callers that already
 * have both managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesUseModel_Factory implements Factory<SuppliesUseModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SuppliesUseModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SuppliesUseModel get() {
    // A new model is constructed on every call, and this factory holds no instance between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SuppliesUseModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SuppliesUseModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SuppliesUseModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SuppliesUseModel(mBaseServiceManager, mBaseCacheManager);
  }
}
