/*
 * Builds ScoresSmsStatusModel instances for Dagger. The two stored providers are resolved in
 * constructor order whenever get() runs, and the results are passed through newInstance to the
 * @Inject constructor. create wires the providers in from a component, and the factory keeps no
 * model, so one-per-scope behavior is up to that component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScoresSmsStatusModel_Factory implements Factory<ScoresSmsStatusModel> {
  /**
   * Looked up anew for every model built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScoresSmsStatusModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ScoresSmsStatusModel get() {
    // Each call returns a separate model instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScoresSmsStatusModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScoresSmsStatusModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static path for building the model from dependencies already resolved, with no providers
   * involved.
   */
  public static ScoresSmsStatusModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ScoresSmsStatusModel(mBaseServiceManager, mBaseCacheManager);
  }
}
