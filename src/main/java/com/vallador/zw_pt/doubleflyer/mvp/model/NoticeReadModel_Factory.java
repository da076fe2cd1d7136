/*
 * Builds NoticeReadModel objects for Dagger from two providers, one for the service manager and
 * one for the cache manager. get() takes one value from each and passes them to the constructor in
 * that order. create wraps the providers in a new factory. newInstance builds the model directly
 * from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReadModel_Factory implements Factory<NoticeReadModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NoticeReadModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Both providers are asked again on every call, so reuse of the model depends on how they are
   * scoped.
   */
  @Override
  public NoticeReadModel get() {
    return new NoticeReadModel(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static NoticeReadModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NoticeReadModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link NoticeReadModel#NoticeReadModel(ServiceManager, CacheManager)}. */
  public static NoticeReadModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new NoticeReadModel(mBaseServiceManager, mBaseCacheManager);
  }
}
