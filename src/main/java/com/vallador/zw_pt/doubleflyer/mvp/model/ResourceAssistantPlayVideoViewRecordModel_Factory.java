/*
 * Creates ResourceAssistantPlayVideoViewRecordModel objects. get() reads a ServiceManager provider
 * and a CacheManager provider, then passes both values to newInstance(), which calls the model's
 * two-argument constructor. create() builds a factory from the providers. newInstance() can be
 * used on its own when both managers are already available. The factory stores only the two final
 * provider references.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoViewRecordModel_Factory implements Factory<ResourceAssistantPlayVideoViewRecordModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ResourceAssistantPlayVideoViewRecordModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ResourceAssistantPlayVideoViewRecordModel get() {
    // Nothing is stored, so each call reads both providers again and returns a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ResourceAssistantPlayVideoViewRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ResourceAssistantPlayVideoViewRecordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ResourceAssistantPlayVideoViewRecordModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ResourceAssistantPlayVideoViewRecordModel(mBaseServiceManager, mBaseCacheManager);
  }
}
