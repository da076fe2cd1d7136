/*
 * Lets Dagger build DutyAddressListModel objects from a service-manager provider and a
 * cache-manager provider. Both are resolved only in get(), which then passes them to newInstance()
 * to construct the model. create() only stores the providers. The argument order must match the
 * constructor: service manager first, then cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyAddressListModel_Factory implements Factory<DutyAddressListModel> {
  /**
   * Stored unresolved; no provider is called when the factory is built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DutyAddressListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DutyAddressListModel get() {
    // Each call resolves both providers again and builds a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor that holds the providers.
   */
  public static DutyAddressListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DutyAddressListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from already resolved managers, without any provider.
   */
  public static DutyAddressListModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new DutyAddressListModel(serviceManager, cacheManager);
  }
}
