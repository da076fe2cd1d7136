/*
 * Lets Dagger construct VoteJoinModel from a service manager provider and a cache manager
 * provider. Each get call resolves both and passes them to newInstance in constructor order.
 * create builds the factory from providers, and newInstance builds the model from resolved values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteJoinModel_Factory implements Factory<VoteJoinModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public VoteJoinModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public VoteJoinModel get() {
    // No model is cached here; each call constructs a new one from freshly resolved values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static VoteJoinModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new VoteJoinModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static VoteJoinModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new VoteJoinModel(mBaseServiceManager, mBaseCacheManager);
  }
}
