package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for TaskFormSubmitModel, holding one provider per constructor dependency. A call
 * to get resolves both providers and builds the model through newInstance. The static create
 * method is another way to obtain the factory from the same two providers.
 */
public final class TaskFormSubmitModel_Factory
    implements Factory<TaskFormSubmitModel> {
  /**
   * Resolved on every get call, not once at construction.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskFormSubmitModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public TaskFormSubmitModel get() {
    // Yields a new model on each call. Whether the dependencies themselves are new depends on what
    // the providers return.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskFormSubmitModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskFormSubmitModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Calls the injectable constructor directly with already resolved managers.
   */
  public static TaskFormSubmitModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TaskFormSubmitModel(mBaseServiceManager, mBaseCacheManager);
  }
}
