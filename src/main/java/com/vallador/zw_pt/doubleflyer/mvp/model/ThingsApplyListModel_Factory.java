/*
 * Creates ThingsApplyListModel instances for Dagger from providers of the service manager and the
 * cache manager. The static create() and newInstance() methods split the work: the first packages
 * the providers into a factory, and the second runs the model's constructor with values already in
 * hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApplyListModel_Factory implements Factory<ThingsApplyListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsApplyListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Resolves both providers on each invocation, so a new model is returned every time this factory
   * is asked.
   */
  @Override
  public ThingsApplyListModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsApplyListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsApplyListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsApplyListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ThingsApplyListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
