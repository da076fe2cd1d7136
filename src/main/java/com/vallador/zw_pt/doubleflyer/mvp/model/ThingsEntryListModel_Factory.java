/*
 * Dagger Factory for ThingsEntryListModel. create stores two providers, and get takes one
 * ServiceManager and one CacheManager from them each time, passing both to newInstance.
 * newInstance simply calls the injected constructor, so every get yields a new model and this
 * class caches nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsEntryListModel_Factory implements Factory<ThingsEntryListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsEntryListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ThingsEntryListModel get() {
    // The providers are read on every call, so their own scoping controls whether the managers are
    // shared between models.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsEntryListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsEntryListModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsEntryListModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    // Static entry point that needs no providers.
    return new ThingsEntryListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
