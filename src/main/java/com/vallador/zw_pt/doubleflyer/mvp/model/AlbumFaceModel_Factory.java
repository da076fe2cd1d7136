/*
 * Dagger factory for AlbumFaceModel: it holds providers for the service and cache managers. get()
 * resolves both and passes them to newInstance, which calls the model's constructor directly,
 * while create() only wraps the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumFaceModel_Factory implements Factory<AlbumFaceModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AlbumFaceModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public AlbumFaceModel get() {
    // The providers are queried on every call, so each get() returns a new model built from
    // whatever they supply at that moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AlbumFaceModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AlbumFaceModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from managers already in hand, with no providers involved.
   */
  public static AlbumFaceModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AlbumFaceModel(mBaseServiceManager, mBaseCacheManager);
  }
}
