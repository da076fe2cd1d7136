/*
 * Builds NoticeModel objects for Dagger from providers for the service manager, the cache manager
 * and the Application. get() takes one value from each and passes them to the constructor in that
 * order. create returns a factory around given providers. newInstance builds the model directly
 * from values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers again. Whether the activity-scoped model is reused
   * therefore depends on the component that wraps this factory.
   */
  @Override
  public NoticeModel get() {
    return new NoticeModel(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * Only stores the providers; they are not asked until get() runs.
   */
  public static NoticeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NoticeModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link NoticeModel#NoticeModel(ServiceManager, CacheManager, Application)}. */
  public static NoticeModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new NoticeModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
