/*
 * Builds ResourceViewHistoryModel instances for Dagger from a ServiceManager provider and a
 * CacheManager provider. The static create wraps the two providers in a factory. Each get call
 * pulls one value from each provider and passes them to newInstance, which calls the model
 * constructor directly. The factory keeps no model of its own, so any reuse or scoping is left to
 * whatever wraps it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceViewHistoryModel_Factory implements Factory<ResourceViewHistoryModel> {
  /**
   * Kept as a provider rather than a resolved manager, so the lookup happens on each get.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceViewHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceViewHistoryModel get() {
    // Service comes before cache to match the constructor's parameter order, and every call builds
    // a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceViewHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceViewHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static, so code that already holds both managers can build a model without providers.
   */
  public static ResourceViewHistoryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ResourceViewHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
