package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for TaskManageModel, built from a ServiceManager provider and a CacheManager
 * provider. Both providers are kept for the factory's lifetime and resolved on each get call. The
 * resolved managers go through newInstance into the model's two-argument constructor.
 */
public final class TaskManageModel_Factory
    implements Factory<TaskManageModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskManageModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public TaskManageModel get() {
    // Each call asks both providers again and constructs a separate model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskManageModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskManageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static constructor path used by get. It also works for callers that already hold both
   * managers.
   */
  public static TaskManageModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TaskManageModel(mBaseServiceManager, mBaseCacheManager);
  }
}
