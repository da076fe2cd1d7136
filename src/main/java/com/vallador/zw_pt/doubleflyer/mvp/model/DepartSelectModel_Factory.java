/*
 * Builds DepartSelectModel for Dagger from three providers: service manager, cache manager and
 * Application. get() draws one value from each provider and passes all three to newInstance, so
 * each call returns a newly constructed model. create() bundles the providers into a factory,
 * while newInstance() builds a model straight from instances already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartSelectModel_Factory implements Factory<DepartSelectModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Each provider is stored as given and first read inside get(), so nothing is resolved while the
   * factory is being built.
   */
  public DepartSelectModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DepartSelectModel get() {
    // Arguments follow the model constructor exactly: service manager, cache manager, then
    // Application. The types all differ, so a reordering would not compile.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static DepartSelectModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DepartSelectModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  public static DepartSelectModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new DepartSelectModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
