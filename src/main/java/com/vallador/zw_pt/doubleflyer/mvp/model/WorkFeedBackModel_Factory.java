/*
 * Dagger factory for WorkFeedBackModel. get() takes one service manager and one cache manager from
 * its providers and passes them to the constructor through newInstance. The model has no injected
 * fields, so newInstance alone yields a complete instance. create is just a static way to build
 * the factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkFeedBackModel_Factory implements Factory<WorkFeedBackModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public WorkFeedBackModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public WorkFeedBackModel get() {
    // The factory holds no instance, so each call builds a new model and asks both providers
    // again; any sharing depends on those providers.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static WorkFeedBackModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new WorkFeedBackModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static WorkFeedBackModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new WorkFeedBackModel(mBaseServiceManager, mBaseCacheManager);
  }
}
