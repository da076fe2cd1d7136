/*
 * Produces TaskFormPreviewModel instances for Dagger from a ServiceManager provider and a
 * CacheManager provider. The providers are stored at construction. The get method resolves both on
 * every call and passes them to newInstance, which invokes the model's two-argument constructor.
 * The resulting model's only state is those two managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormPreviewModel_Factory
    implements Factory<TaskFormPreviewModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskFormPreviewModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public TaskFormPreviewModel get() {
    // Resolves the service manager before the cache manager, matching the constructor's parameter
    // order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskFormPreviewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskFormPreviewModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Can be used without providers when both managers are already at hand.
   */
  public static TaskFormPreviewModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TaskFormPreviewModel(mBaseServiceManager, mBaseCacheManager);
  }
}
