/*
 * Dagger factory for WorkManageModel. get() reads a service manager and a cache manager from its
 * providers and passes them to newInstance, which calls the constructor. The model has no injected
 * fields, so that gives a finished model. The factory holds no instance, so each get() creates a
 * new one.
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
public final class WorkManageModel_Factory implements Factory<WorkManageModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public WorkManageModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public WorkManageModel get() {
    // Both providers are asked on every call, so whether two models share the same managers
    // depends on those providers, not on this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static WorkManageModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new WorkManageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static WorkManageModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new WorkManageModel(mBaseServiceManager, mBaseCacheManager);
  }
}
