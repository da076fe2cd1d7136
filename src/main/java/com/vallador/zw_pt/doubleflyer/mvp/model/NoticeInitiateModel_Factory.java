/*
 * Builds NoticeInitiateModel objects for Dagger. It holds providers for the service manager, the
 * cache manager and the Application. get() takes one value from each and passes them to the
 * model's constructor in that order. create wraps providers in a new factory. newInstance calls
 * the constructor directly with values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeInitiateModel_Factory implements Factory<NoticeInitiateModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeInitiateModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The providers are asked on every call. Whether the fragment-scoped model is shared is decided
   * by the scoping around this factory, not by the factory itself.
   */
  @Override
  public NoticeInitiateModel get() {
    return new NoticeInitiateModel(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * No dependency is resolved here; the providers are only stored until get() asks them.
   */
  public static NoticeInitiateModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NoticeInitiateModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link NoticeInitiateModel#NoticeInitiateModel(ServiceManager, CacheManager, Application)}. */
  public static NoticeInitiateModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new NoticeInitiateModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
