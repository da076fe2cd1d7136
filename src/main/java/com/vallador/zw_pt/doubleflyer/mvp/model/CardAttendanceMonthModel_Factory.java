/*
 * Supplies CardAttendanceMonthModel objects to Dagger. get() resolves a ServiceManager and a
 * CacheManager from the stored providers on each call and hands them to newInstance. create wraps
 * the providers in a factory. newInstance builds a model from managers that are already resolved
 * when no providers are needed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAttendanceMonthModel_Factory implements Factory<CardAttendanceMonthModel> {
  /**
   * Kept as a provider so lookup waits until a model is built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CardAttendanceMonthModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CardAttendanceMonthModel get() {
    // Both providers are read again on each call, so each call builds a separate model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CardAttendanceMonthModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CardAttendanceMonthModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CardAttendanceMonthModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new CardAttendanceMonthModel(mBaseServiceManager, mBaseCacheManager);
  }
}
