/*
 * Builds NoticeReceivePeopleModel objects for Dagger from providers for the service manager, the
 * cache manager and the Application. get() takes one value from each and passes them to the
 * constructor in that order. create wraps a set of providers in a new factory. newInstance skips
 * the providers and builds the model from values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReceivePeopleModel_Factory implements Factory<NoticeReceivePeopleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeReceivePeopleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider again. Whether the activity-scoped model is reused is therefore
   * up to the component that wraps this factory.
   */
  @Override
  public NoticeReceivePeopleModel get() {
    return new NoticeReceivePeopleModel(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are only stored until get() asks them.
   */
  public static NoticeReceivePeopleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NoticeReceivePeopleModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link NoticeReceivePeopleModel#NoticeReceivePeopleModel(ServiceManager, CacheManager, Application)}. */
  public static NoticeReceivePeopleModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new NoticeReceivePeopleModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
