/*
 * Produces AgendaModel for Dagger. A ServiceManager provider and a CacheManager provider are kept
 * in final fields. Each get call resolves both and passes them to newInstance to build a new
 * model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaModel_Factory implements Factory<AgendaModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AgendaModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call takes fresh values from both providers, so this factory holds no instance.
   */
  @Override
  public AgendaModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AgendaModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AgendaModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Skips the providers for callers already holding the managers.
   */
  public static AgendaModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AgendaModel(mBaseServiceManager, mBaseCacheManager);
  }
}
