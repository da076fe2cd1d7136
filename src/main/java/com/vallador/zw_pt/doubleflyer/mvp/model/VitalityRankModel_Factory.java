/*
 * Lets Dagger construct VitalityRankModel from two providers, resolving each one on every get call
 * and passing the values in constructor order. create builds the factory from providers, and
 * newInstance builds the model from resolved values. get delegates to newInstance, so both paths
 * share one construction step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalityRankModel_Factory implements Factory<VitalityRankModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public VitalityRankModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public VitalityRankModel get() {
    // No instance is kept, so each call yields a fresh model. Reuse within an activity depends on
    // the scope annotation on the model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static VitalityRankModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new VitalityRankModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static VitalityRankModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new VitalityRankModel(mBaseServiceManager, mBaseCacheManager);
  }
}
