/*
 * Produces SignInListModel objects. Providers for the service and cache managers are kept, and
 * each get() resolves both and constructs a new model via newInstance. create() is a static
 * alternative to the constructor and resolves nothing until get() is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInListModel_Factory implements Factory<SignInListModel> {
  /**
   * Both fields are final, so a factory stays tied to the providers it was built with.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SignInListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SignInListModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SignInListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SignInListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Skips the providers and calls the model constructor directly with the given managers.
   */
  public static SignInListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SignInListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
