/*
 * Builds FriendCircleModel objects from four providers: the service manager, the cache manager,
 * shared preferences and the Application. get() asks each provider for its current value and
 * passes the values to the model constructor, so every call creates a new model. The static
 * newInstance builds a model straight from values the caller already holds, and create is a static
 * equivalent of the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendCircleModel_Factory implements Factory<FriendCircleModel> {
  /**
   * Providers are stored rather than their values, so each get() reads them again.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> sharePreProvider;

  private final Provider<Application> applicationProvider;

  public FriendCircleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharePreProvider,
      Provider<Application> applicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.sharePreProvider = sharePreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendCircleModel get() {
    // Arguments follow the constructor's order: service manager, cache manager, preferences,
    // application.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), sharePreProvider.get(), applicationProvider.get());
  }

  public static FriendCircleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharePreProvider,
      Provider<Application> applicationProvider) {
    return new FriendCircleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, sharePreProvider, applicationProvider);
  }

  public static FriendCircleModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences sharePre, Application application) {
    return new FriendCircleModel(mBaseServiceManager, mBaseCacheManager, sharePre, application);
  }
}
