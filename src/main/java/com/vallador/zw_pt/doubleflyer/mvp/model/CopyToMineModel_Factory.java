/*
 * Builds CopyToMineModel instances. Two providers are held. Each get() takes one value from each
 * provider and hands them to newInstance, so every call returns a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToMineModel_Factory implements Factory<CopyToMineModel> {
  /**
   * The two providers match the model constructor's parameters.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CopyToMineModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CopyToMineModel get() {
    // ServiceManager comes first and CacheManager second, in the constructor's order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static CopyToMineModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CopyToMineModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs a model from ready dependencies, without providers.
   */
  public static CopyToMineModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CopyToMineModel(mBaseServiceManager, mBaseCacheManager);
  }
}
