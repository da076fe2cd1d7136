/*
 * Creates AdminAlbumModel for Dagger. It stores a provider for each manager. On every get it
 * resolves the service manager and then the cache manager, and passes both to newInstance, which
 * calls the model's injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAlbumModel_Factory implements Factory<AdminAlbumModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AdminAlbumModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * No instance is kept here; each call builds a new model from whatever the providers return.
   */
  @Override
  public AdminAlbumModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get.
   */
  public static AdminAlbumModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AdminAlbumModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static construction from managers the caller already has.
   */
  public static AdminAlbumModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AdminAlbumModel(mBaseServiceManager, mBaseCacheManager);
  }
}
