/*
 * Lets Dagger build DutyManageListModel objects from a service-manager provider and a
 * cache-manager provider. Both are resolved only in get(), which passes them to newInstance() to
 * construct the model. create() stores the providers without using them. The argument order must
 * match the model's constructor: service manager first, then cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyManageListModel_Factory implements Factory<DutyManageListModel> {
  /**
   * Stored unresolved until a model is requested.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DutyManageListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DutyManageListModel get() {
    // Each call resolves both providers again and builds a new model instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static wrapper that keeps the two providers.
   */
  public static DutyManageListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DutyManageListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from already resolved managers, without any provider.
   */
  public static DutyManageListModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new DutyManageListModel(serviceManager, cacheManager);
  }
}
