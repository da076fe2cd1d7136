/*
 * Builds CustomFlowListModel objects for dagger from two stored providers, one for the
 * ServiceManager and one for the CacheManager. The get method reads both providers and calls the
 * model constructor. The static create wraps the providers in a new factory, and newInstance takes
 * managers the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowListModel_Factory implements Factory<CustomFlowListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CustomFlowListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CustomFlowListModel get() {
    // A new model is built on each call, with the service manager passed first and the cache
    // manager second.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CustomFlowListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CustomFlowListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CustomFlowListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CustomFlowListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
