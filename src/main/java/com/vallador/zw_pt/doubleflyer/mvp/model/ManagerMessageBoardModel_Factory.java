/*
 * Creates ManagerMessageBoardModel for dependency injection. On each get call it pulls a
 * ServiceManager and a CacheManager from their providers and passes them to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerMessageBoardModel_Factory implements Factory<ManagerMessageBoardModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ManagerMessageBoardModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ManagerMessageBoardModel get() {
    // The providers are asked again on every call, and this factory itself builds a new model each
    // time.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static builder equivalent to the constructor.
   */
  public static ManagerMessageBoardModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ManagerMessageBoardModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static path to the constructor, used by get and usable without a factory instance.
   */
  public static ManagerMessageBoardModel newInstance(
      ServiceManager baseServiceManager, CacheManager baseCacheManager) {
    return new ManagerMessageBoardModel(baseServiceManager, baseCacheManager);
  }
}
