package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskFormTypeModel instances for Dagger. The constructor and create keep a ServiceManager
 * provider and a CacheManager provider. Every get call resolves both, service first, and passes
 * them to newInstance, which calls the model's constructor, so each call returns a new model.
 */
public final class TaskFormTypeModel_Factory
    implements Factory<TaskFormTypeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskFormTypeModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public TaskFormTypeModel get() {
    // Both providers are consulted on every call, so a provider that fails or returns null is hit
    // at this point.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskFormTypeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskFormTypeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static builder shared by get and by callers that already have both managers.
   */
  public static TaskFormTypeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TaskFormTypeModel(mBaseServiceManager, mBaseCacheManager);
  }
}
