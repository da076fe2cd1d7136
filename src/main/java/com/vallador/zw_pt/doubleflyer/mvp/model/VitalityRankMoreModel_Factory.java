/*
 * Lets Dagger construct VitalityRankMoreModel from a service manager provider and a cache manager
 * provider. Both are resolved on each get call and passed in constructor order. create wraps the
 * providers in a factory, and newInstance builds the model directly from resolved values. Both get
 * and direct callers end up in the same constructor call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalityRankMoreModel_Factory implements Factory<VitalityRankMoreModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public VitalityRankMoreModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public VitalityRankMoreModel get() {
    // A new model is built on every call; this factory holds no instance between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static VitalityRankMoreModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new VitalityRankMoreModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static VitalityRankMoreModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new VitalityRankMoreModel(mBaseServiceManager, mBaseCacheManager);
  }
}
