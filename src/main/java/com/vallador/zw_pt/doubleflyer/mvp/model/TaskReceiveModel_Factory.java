/*
 * Builds TaskReceiveModel instances for Dagger. The constructor stores a service-manager provider
 * and a cache-manager provider, and each get reads both and passes the values to newInstance,
 * which calls the model's constructor. create is the static way to wrap providers, while
 * newInstance builds from ready values without any provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReceiveModel_Factory implements Factory<TaskReceiveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskReceiveModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Reads both providers on every call, so each call yields a new model; reuse within a scope must
   * come from the component wrapping this factory.
   */
  @Override
  public TaskReceiveModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskReceiveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskReceiveModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static TaskReceiveModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TaskReceiveModel(mBaseServiceManager, mBaseCacheManager);
  }
}
