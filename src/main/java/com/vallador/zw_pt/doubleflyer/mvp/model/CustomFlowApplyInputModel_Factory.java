/*
 * Builds CustomFlowApplyInputModel objects for dagger from two stored providers, one for the
 * ServiceManager and one for the CacheManager. Each get call asks both providers for a value and
 * passes them to the model constructor. The static create wraps the two providers in a new
 * factory, and newInstance builds a model straight from managers the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApplyInputModel_Factory implements Factory<CustomFlowApplyInputModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CustomFlowApplyInputModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CustomFlowApplyInputModel get() {
    // A new model is built on every call, service manager first and cache manager second. Whether
    // two models share managers depends only on what the providers hand back.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CustomFlowApplyInputModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CustomFlowApplyInputModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CustomFlowApplyInputModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CustomFlowApplyInputModel(mBaseServiceManager, mBaseCacheManager);
  }
}
