/*
 * Builds ResourceAssistantPlayVideoDetailModel objects from a ServiceManager provider and a
 * CacheManager provider. get() reads both providers and passes their values through newInstance()
 * to the model's two-argument constructor. create() stores the providers in a new factory, and
 * newInstance() can be called directly when both managers are already at hand. Nothing is kept
 * between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoDetailModel_Factory implements Factory<ResourceAssistantPlayVideoDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceAssistantPlayVideoDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceAssistantPlayVideoDetailModel get() {
    // Each get() reads the service manager first and the cache manager second, then builds a new
    // model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceAssistantPlayVideoDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceAssistantPlayVideoDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ResourceAssistantPlayVideoDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ResourceAssistantPlayVideoDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
