/*
 * Dagger Factory for NewAlbumModel. It holds Providers for the service manager, the cache manager
 * and SharedPreferences, and passes their values to the @Inject constructor in that order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAlbumModel_Factory implements Factory<NewAlbumModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public NewAlbumModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * Queries all three providers on each call, so every get() returns a new model; nothing is
   * cached here.
   */
  @Override
  public NewAlbumModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get());
  }

  /**
   * Static constructor wrapper; the providers are stored, and not called until get().
   */
  public static NewAlbumModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new NewAlbumModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /**
   * Builds the model from already-resolved values, bypassing the providers.
   */
  public static NewAlbumModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    return new NewAlbumModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
