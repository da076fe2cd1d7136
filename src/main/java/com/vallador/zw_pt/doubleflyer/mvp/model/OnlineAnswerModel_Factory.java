/*
 * Builds OnlineAnswerModel objects for Dagger. get() reads one ServiceManager and one CacheManager
 * from the providers kept by the constructor and gives them to newInstance, which runs the model's
 * constructor. The static create() wraps two providers in a factory, and newInstance lets a caller
 * that already has both managers build a model without providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerModel_Factory implements Factory<OnlineAnswerModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OnlineAnswerModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public OnlineAnswerModel get() {
    // Both providers are read on every call, so reuse of the managers across models is decided by
    // their scoping rather than by this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OnlineAnswerModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OnlineAnswerModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OnlineAnswerModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new OnlineAnswerModel(mBaseServiceManager, mBaseCacheManager);
  }
}
