/*
 * Supplies ResourceAssistantPlayVideoModel instances. On each get() it reads a ServiceManager and
 * a CacheManager from its two providers and passes them to newInstance(), which invokes the
 * model's constructor. create() wraps the two providers in a new factory, and the factory keeps no
 * built model, so every get() returns a new object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoModel_Factory implements Factory<ResourceAssistantPlayVideoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceAssistantPlayVideoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceAssistantPlayVideoModel get() {
    // The providers are read in the same order as the constructor's parameters: service manager,
    // then cache manager.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceAssistantPlayVideoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceAssistantPlayVideoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ResourceAssistantPlayVideoModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ResourceAssistantPlayVideoModel(mBaseServiceManager, mBaseCacheManager);
  }
}
