/*
 * Builds SalaryListModel objects for Dagger. create or the constructor stores a provider for each
 * manager. Every get asks both providers in constructor order and calls newInstance, which calls
 * new on the model. Code that already holds both managers can call newInstance directly and skip
 * the factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryListModel_Factory implements Factory<SalaryListModel> {
  /**
   * Each get reads this provider again, so the provider alone decides whether the models share a
   * ServiceManager.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SalaryListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SalaryListModel get() {
    // Service first and cache second, as SalaryListModel's constructor expects.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SalaryListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SalaryListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SalaryListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SalaryListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
