/*
 * Creates SignInBehindNewHandleModel objects. The two providers are stored by the constructor or
 * create(), and each get() pulls one value from each and builds a fresh model through newInstance.
 * Nothing here keeps the built model, so any reuse depends on how this factory is held.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInBehindNewHandleModel_Factory implements Factory<SignInBehindNewHandleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SignInBehindNewHandleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SignInBehindNewHandleModel get() {
    // The service manager is fetched before the cache manager, matching the constructor's
    // parameter order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SignInBehindNewHandleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SignInBehindNewHandleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Direct construction path for callers that already have both managers.
   */
  public static SignInBehindNewHandleModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new SignInBehindNewHandleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
