/*
 * Produces SignInBehindHandleModel objects for Dagger. The constructor stores the two providers a
 * component passes to create. get() resolves those providers in the order the @Inject constructor
 * lists its dependencies, then builds the model through newInstance. The factory holds nothing
 * beyond the providers, so any single-instance behavior comes from the component's scoping.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SignInBehindHandleModel_Factory
    implements Factory<SignInBehindHandleModel> {
  /**
   * Queried again for every model produced.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SignInBehindHandleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SignInBehindHandleModel get() {
    // Every call builds a fresh model, with no reuse at this level.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SignInBehindHandleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SignInBehindHandleModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static path that builds the model from dependencies already in hand, without any providers.
   */
  public static SignInBehindHandleModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SignInBehindHandleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
