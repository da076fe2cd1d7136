/*
 * Dagger factory for ElectiveClassStuModel. It holds two providers, one for ServiceManager and one
 * for CacheManager, and resolves both inside get(). It then passes them to newInstance, which
 * invokes the model's constructor. A component obtains the factory through create, and tests or
 * manual wiring can call newInstance with ready managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveClassStuModel_Factory implements Factory<ElectiveClassStuModel> {
  /**
   * Not resolved at construction, so a provider that fails only surfaces when get() is called.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveClassStuModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveClassStuModel get() {
    // Resolves the service manager before the cache manager, matching the constructor's parameter
    // order.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveClassStuModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // Same as calling the constructor; offered so components can wire providers through a static
    // method.
    return new ElectiveClassStuModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link ElectiveClassStuModel#ElectiveClassStuModel(ServiceManager, CacheManager)}. */
  public static ElectiveClassStuModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    return new ElectiveClassStuModel(serviceManager, cacheManager);
  }
}
