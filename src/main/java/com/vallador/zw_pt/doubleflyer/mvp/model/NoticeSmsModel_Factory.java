/*
 * Builds NoticeSmsModel objects for Dagger from two providers, one for the service manager and one
 * for the cache manager. get() takes one value from each and passes them to the constructor in
 * that order. create wraps the providers in a new factory. newInstance calls the constructor
 * directly with values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSmsModel_Factory implements Factory<NoticeSmsModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NoticeSmsModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the model is shared depends on their
   * scoping.
   */
  @Override
  public NoticeSmsModel get() {
    return new NoticeSmsModel(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Only stores the providers; they are first asked when get() runs.
   */
  public static NoticeSmsModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NoticeSmsModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link NoticeSmsModel#NoticeSmsModel(ServiceManager, CacheManager)}. */
  public static NoticeSmsModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new NoticeSmsModel(mBaseServiceManager, mBaseCacheManager);
  }
}
