/*
 * Dagger factory for SalaryDetailModel that ties the provider graph to the model constructor.
 * create stores the service and cache providers. Each get pulls from both providers and calls
 * newInstance, which builds a new model. No state is shared between calls apart from the two
 * providers themselves.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryDetailModel_Factory implements Factory<SalaryDetailModel> {
  /**
   * Read only in get, so building the factory does not touch the ServiceManager.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SalaryDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SalaryDetailModel get() {
    // Two gets in a row return two distinct models, because newInstance always calls the
    // constructor.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SalaryDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SalaryDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SalaryDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SalaryDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
