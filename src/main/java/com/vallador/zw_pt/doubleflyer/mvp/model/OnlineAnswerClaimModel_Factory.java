/*
 * Builds OnlineAnswerClaimModel objects for Dagger. The stored ServiceManager and CacheManager
 * providers are read by get(), which passes one of each to newInstance, and newInstance simply
 * runs the model's constructor. The static create() is how a caller turns a pair of providers into
 * a factory, while newInstance serves callers that already hold both managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerClaimModel_Factory implements Factory<OnlineAnswerClaimModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OnlineAnswerClaimModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public OnlineAnswerClaimModel get() {
    // Each call takes fresh values from both providers, so whether two models share managers is
    // set by the providers' scoping, not here.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OnlineAnswerClaimModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OnlineAnswerClaimModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OnlineAnswerClaimModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new OnlineAnswerClaimModel(mBaseServiceManager, mBaseCacheManager);
  }
}
