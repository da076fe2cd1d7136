/*
 * Supplies SignInBehindListModel instances to Dagger. It stores a provider for each manager that a
 * component passes to create. On each get(), it resolves both providers and hands the results to
 * newInstance, which calls the @Inject constructor. The factory keeps no model, so any limit of
 * one instance per scope comes from the component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SignInBehindListModel_Factory implements Factory<SignInBehindListModel> {
  /**
   * Resolved each time get() runs.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SignInBehindListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SignInBehindListModel get() {
    // The service manager is resolved before the cache manager, and a new model is returned on
    // every call.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SignInBehindListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SignInBehindListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static constructor path for code that already holds both managers.
   */
  public static SignInBehindListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SignInBehindListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
