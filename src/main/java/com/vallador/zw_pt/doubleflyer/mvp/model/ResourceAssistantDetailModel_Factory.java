/*
 * Supplies ResourceAssistantDetailModel instances from two providers. get() reads the
 * ServiceManager provider and then the CacheManager provider, and passes both values to
 * newInstance(), which calls the model's constructor directly. create() only wraps the two
 * providers in a new factory. This class keeps no built model between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantDetailModel_Factory implements Factory<ResourceAssistantDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceAssistantDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceAssistantDetailModel get() {
    // Each call reads both providers again and builds a new model, so repeated get() calls on this
    // factory do not return the same instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceAssistantDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceAssistantDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ResourceAssistantDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ResourceAssistantDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
