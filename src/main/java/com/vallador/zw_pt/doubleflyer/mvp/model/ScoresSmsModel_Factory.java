/*
 * Creates ScoresSmsModel objects for Dagger. It stores the two providers given to create or to the
 * constructor. On each get(), it resolves the service and cache managers and forwards them through
 * newInstance to the @Inject constructor. The factory holds no model between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScoresSmsModel_Factory implements Factory<ScoresSmsModel> {
  /**
   * Resolved again on every get().
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScoresSmsModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ScoresSmsModel get() {
    // Every call builds a new model, so reuse within a fragment relies on the component's scoping.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScoresSmsModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScoresSmsModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model directly from dependencies the caller already has in hand.
   */
  public static ScoresSmsModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ScoresSmsModel(mBaseServiceManager, mBaseCacheManager);
  }
}
