/*
 * Lets Dagger build ParentGroupModel. Two providers are stored at construction, and get takes a
 * service manager and a cache manager from them and passes both through newInstance to the model
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentGroupModel_Factory implements Factory<ParentGroupModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentGroupModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * A new model is returned on every call because the factory holds no instance, and the providers
   * are consulted each time.
   */
  @Override
  public ParentGroupModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; neither provider is touched until get runs.
   */
  public static ParentGroupModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentGroupModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ParentGroupModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ParentGroupModel(mBaseServiceManager, mBaseCacheManager);
  }
}
