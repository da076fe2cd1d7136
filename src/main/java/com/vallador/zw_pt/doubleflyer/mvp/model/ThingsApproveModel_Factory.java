/*
 * Provides ThingsApproveModel instances to Dagger through two injected providers, one for the
 * service manager and one for the cache manager. get() resolves each provider and forwards the
 * values to newInstance, which invokes the model's constructor, while create() merely stores the
 * providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApproveModel_Factory implements Factory<ThingsApproveModel> {
  /**
   * Both provider fields are final and are set once by the constructor.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsApproveModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * No instance is cached here: every call queries both providers again and constructs another
   * model.
   */
  @Override
  public ThingsApproveModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsApproveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsApproveModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsApproveModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ThingsApproveModel(mBaseServiceManager, mBaseCacheManager);
  }
}
