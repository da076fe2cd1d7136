/*
 * Creates HealthCollectClassModel objects for Dagger from three providers: the service manager,
 * the cache manager and SharedPreferences. All three go through the constructor, so get() needs no
 * extra step after newInstance, unlike factories that also set fields. create() bundles the
 * providers into a factory. newInstance builds the model from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCollectClassModel_Factory implements Factory<HealthCollectClassModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the SharedPreferences passed as the model's third constructor argument.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public HealthCollectClassModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * Asks each provider for one value, in constructor order, and returns a new model; the factory
   * keeps no instance between calls.
   */
  @Override
  public HealthCollectClassModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static HealthCollectClassModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new HealthCollectClassModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  public static HealthCollectClassModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
    return new HealthCollectClassModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
