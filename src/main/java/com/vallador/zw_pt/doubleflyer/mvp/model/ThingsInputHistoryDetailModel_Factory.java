/*
 * Dagger Factory for ThingsInputHistoryDetailModel. It stores two providers, and get takes one
 * manager from each per call and hands them to newInstance, which calls the injected constructor.
 * The factory keeps no reference to the models it builds, so repeated get calls return different
 * objects.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsInputHistoryDetailModel_Factory implements Factory<ThingsInputHistoryDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsInputHistoryDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ThingsInputHistoryDetailModel get() {
    // The managers come from the providers on every call rather than being captured once at
    // creation.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsInputHistoryDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsInputHistoryDetailModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsInputHistoryDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    // Static path that builds the model from managers already in hand, with no provider involved.
    return new ThingsInputHistoryDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
