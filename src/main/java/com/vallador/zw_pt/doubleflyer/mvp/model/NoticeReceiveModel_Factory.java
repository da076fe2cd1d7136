/*
 * Builds NoticeReceiveModel objects for Dagger from providers for the service manager, the cache
 * manager and the Application. get() takes one value from each and passes them to the constructor
 * in that order. create wraps providers in a new factory. newInstance calls the constructor
 * directly with values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReceiveModel_Factory implements Factory<NoticeReceiveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeReceiveModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * All three providers are asked again on every call. Whether the fragment-scoped model is shared
   * depends on the scoping applied outside this factory.
   */
  @Override
  public NoticeReceiveModel get() {
    return new NoticeReceiveModel(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * Stores the providers only; they are not asked until get() runs.
   */
  public static NoticeReceiveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NoticeReceiveModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link NoticeReceiveModel#NoticeReceiveModel(ServiceManager, CacheManager, Application)}. */
  public static NoticeReceiveModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new NoticeReceiveModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
