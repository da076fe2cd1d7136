/*
 * Builds NoticeDetailModel objects for Dagger from three providers: the service manager, the cache
 * manager and the Application. get() takes one value from each provider and passes them to the
 * model's constructor in that order. create wraps a set of providers in a new factory. newInstance
 * skips the providers and calls the constructor directly with values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailModel_Factory implements Factory<NoticeDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider again. Whether callers get one shared model or a fresh one
   * therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public NoticeDetailModel get() {
    return new NoticeDetailModel(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * This method only wraps the providers; nothing is fetched until get() runs, so the providers
   * may still be unresolved when create is called.
   */
  public static NoticeDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NoticeDetailModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link NoticeDetailModel#NoticeDetailModel(ServiceManager, CacheManager, Application)}. */
  public static NoticeDetailModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new NoticeDetailModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
