/*
 * Dagger factory for ElectiveCourseLeaveStuModel. It captures providers for ServiceManager and
 * CacheManager when constructed, then resolves one instance from each on every get() call.
 * newInstance receives the two resolved managers and calls the model's constructor directly.
 * create is the static way a component builds the factory from its providers. newInstance is also
 * usable on its own when both managers are already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveCourseLeaveStuModel_Factory
    implements Factory<ElectiveCourseLeaveStuModel> {
  /**
   * Held as a Provider rather than a value, so scoping and lifetime are decided by whoever
   * supplies it.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveCourseLeaveStuModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveCourseLeaveStuModel get() {
    // No caching here: two get() calls produce two model objects unless an enclosing scope reuses
    // the first.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveCourseLeaveStuModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // Just wraps the constructor so components can create the factory statically.
    return new ElectiveCourseLeaveStuModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Proxies {@link ElectiveCourseLeaveStuModel#ElectiveCourseLeaveStuModel(ServiceManager,
   * CacheManager)}.
   */
  public static ElectiveCourseLeaveStuModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    return new ElectiveCourseLeaveStuModel(serviceManager, cacheManager);
  }
}
