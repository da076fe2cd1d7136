/*
 * Creates ResourceAssistantListModel objects by reading a ServiceManager provider and a
 * CacheManager provider on each get() call and handing both values to newInstance(). create()
 * builds the factory from the two providers. newInstance() is a plain constructor call for callers
 * that already hold both managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantListModel_Factory implements Factory<ResourceAssistantListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceAssistantListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceAssistantListModel get() {
    // The service manager is read before the cache manager, in the order of the model's
    // constructor; nothing is stored, so each call yields a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceAssistantListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceAssistantListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ResourceAssistantListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ResourceAssistantListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
