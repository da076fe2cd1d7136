/*
 * Builds OnlineAnswerAllModel objects for Dagger. The two providers given to the constructor or to
 * the static create() are kept, and get() takes one ServiceManager and one CacheManager from them
 * and hands both to newInstance, which runs the model's constructor. newInstance can be called
 * directly when both managers are already available, skipping the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerAllModel_Factory implements Factory<OnlineAnswerAllModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OnlineAnswerAllModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public OnlineAnswerAllModel get() {
    // The providers are queried on every call, so sharing of the managers between models depends
    // on how those providers are scoped, not on this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OnlineAnswerAllModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OnlineAnswerAllModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OnlineAnswerAllModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new OnlineAnswerAllModel(mBaseServiceManager, mBaseCacheManager);
  }
}
