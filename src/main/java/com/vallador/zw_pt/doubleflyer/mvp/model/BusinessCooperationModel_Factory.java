/*
 * Supplies BusinessCooperationModel objects to Dagger. get() draws a ServiceManager and a
 * CacheManager from the stored providers and builds a model through newInstance. create wraps the
 * providers in a factory. newInstance builds the model straight from resolved managers when no
 * providers are involved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCooperationModel_Factory implements Factory<BusinessCooperationModel> {
  /**
   * Kept as a provider so the manager is looked up when a model is built, not when the factory is
   * made.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public BusinessCooperationModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public BusinessCooperationModel get() {
    // Each call resolves both providers again and builds a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static BusinessCooperationModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new BusinessCooperationModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static BusinessCooperationModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new BusinessCooperationModel(mBaseServiceManager, mBaseCacheManager);
  }
}
