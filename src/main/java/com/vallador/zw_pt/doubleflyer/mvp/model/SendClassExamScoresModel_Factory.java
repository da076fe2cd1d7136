/*
 * Creates SendClassExamScoresModel objects for Dagger. A component supplies a ServiceManager
 * provider and a CacheManager provider through create. get() resolves both providers in
 * constructor order and passes the results to newInstance, which calls the @Inject constructor. No
 * model is kept between calls, so if only one should exist per scope, the component has to enforce
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendClassExamScoresModel_Factory implements Factory<SendClassExamScoresModel> {
  /**
   * Resolved freshly on each get(), never cached by this factory.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SendClassExamScoresModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SendClassExamScoresModel get() {
    // Returns a new model every time it is called.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SendClassExamScoresModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SendClassExamScoresModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from managers that are already resolved, skipping the providers.
   */
  public static SendClassExamScoresModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SendClassExamScoresModel(mBaseServiceManager, mBaseCacheManager);
  }
}
