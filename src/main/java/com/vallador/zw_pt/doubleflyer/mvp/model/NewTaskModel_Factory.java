/*
 * Supplies NewTaskModel through Dagger's Factory interface. It holds providers for the
 * ServiceManager and CacheManager, and get() reads both and builds the model through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTaskModel_Factory implements Factory<NewTaskModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NewTaskModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public NewTaskModel get() {
    // A fresh NewTaskModel is created on every call, since nothing here caches the result; the two
    // providers are read in constructor order, service first, then cache.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static NewTaskModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NewTaskModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already have both managers.
   */
  public static NewTaskModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new NewTaskModel(mBaseServiceManager, mBaseCacheManager);
  }
}
