/*
 * Dagger factory for UploadPhotoModel. It stores three providers. Each get() draws one service
 * manager, one cache manager and one preferences object and passes them to newInstance, which runs
 * the constructor. Nothing is cached here, so every call yields a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoModel_Factory implements Factory<UploadPhotoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the preferences that the model reads the class zone id from.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public UploadPhotoModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public UploadPhotoModel get() {
    // The provider calls follow the constructor's parameter order, with preferences last.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static UploadPhotoModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    // Static creation path that takes the same three providers as the constructor.
    return new UploadPhotoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  public static UploadPhotoModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager, SharedPreferences mSharePre) {
    return new UploadPhotoModel(serviceManager, cacheManager, mSharePre);
  }
}
