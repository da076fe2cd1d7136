/*
 * Builds NoticeSmsPeopleModel objects for Dagger. The constructor only stores two providers, and
 * get() pulls a ServiceManager and a CacheManager from them and passes both to newInstance, which
 * calls the model's constructor. The static create() wraps a pair of providers in a new factory,
 * and newInstance can also be called on its own when the managers are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSmsPeopleModel_Factory implements Factory<NoticeSmsPeopleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NoticeSmsPeopleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public NoticeSmsPeopleModel get() {
    // Both providers are asked again on each call, so whether each model gets the same managers is
    // decided by the providers, not by this class.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static NoticeSmsPeopleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NoticeSmsPeopleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static NoticeSmsPeopleModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new NoticeSmsPeopleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
