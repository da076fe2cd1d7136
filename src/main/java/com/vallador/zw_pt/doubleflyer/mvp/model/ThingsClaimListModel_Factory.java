/*
 * Dagger Factory that builds ThingsClaimListModel from a ServiceManager Provider and a
 * CacheManager Provider. create wraps the two providers in a factory. Each get call draws one
 * instance from each provider and hands both to newInstance, which runs the injected constructor.
 * Nothing is stored except the providers, so every get returns a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsClaimListModel_Factory implements Factory<ThingsClaimListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ThingsClaimListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ThingsClaimListModel get() {
    // Both providers are queried on every get, so their own scoping decides whether the managers
    // are shared.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ThingsClaimListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ThingsClaimListModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ThingsClaimListModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    // Static, so a caller that already holds both managers can build the model without going
    // through the providers.
    return new ThingsClaimListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
