/*
 * Creates MineAgendaModel for dependency injection. Each time get runs, it pulls a ServiceManager
 * and a CacheManager from their providers and passes them to the constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAgendaModel_Factory implements Factory<MineAgendaModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public MineAgendaModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public MineAgendaModel get() {
    // No instance is cached here, so every call returns a new model built from fresh provider
    // values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static MineAgendaModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // Static builder equivalent to the constructor, kept as an entry point that needs no instance.
    return new MineAgendaModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static MineAgendaModel newInstance(
      ServiceManager baseServiceManager, CacheManager baseCacheManager) {
    // Also callable directly when a model is needed outside the provider graph.
    return new MineAgendaModel(baseServiceManager, baseCacheManager);
  }
}
