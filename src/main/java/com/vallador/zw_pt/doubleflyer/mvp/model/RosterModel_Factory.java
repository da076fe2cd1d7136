/*
 * Supplies RosterModel instances to Dagger. Each get asks the service provider and then the cache
 * provider for a manager and builds a model through newInstance. The static create is the usual
 * way to get a factory, and newInstance lets a caller that already holds both managers skip the
 * providers. The factory keeps no model between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RosterModel_Factory implements Factory<RosterModel> {
  /**
   * Resolved again on every get, so this provider decides whether the models share a
   * ServiceManager.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RosterModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public RosterModel get() {
    // Provider order follows RosterModel's constructor, with service first and cache second.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static RosterModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RosterModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static RosterModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new RosterModel(mBaseServiceManager, mBaseCacheManager);
  }
}
