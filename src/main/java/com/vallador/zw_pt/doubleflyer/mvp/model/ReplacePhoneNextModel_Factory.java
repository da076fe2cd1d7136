/*
 * Dagger Factory for ReplacePhoneNextModel. It holds four providers, one per constructor
 * dependency, and on each get() it resolves all four and builds a new model through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePhoneNextModel_Factory implements Factory<ReplacePhoneNextModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the Application that the model casts to MyApp when clearing cookies.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the SharedPreferences that the model edits when removing login keys.
   */
  private final Provider<SharedPreferences> shareProvider;

  public ReplacePhoneNextModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> shareProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.shareProvider = shareProvider;
  }

  /**
   * Providers are resolved in field order (service, cache, application, preferences) and passed by
   * position, so this order must match the model's constructor.
   */
  @Override
  public ReplacePhoneNextModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        applicationProvider.get(),
        shareProvider.get());
  }

  /**
   * Only stores the four providers; none is called until get().
   */
  public static ReplacePhoneNextModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> shareProvider) {
    return new ReplacePhoneNextModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        applicationProvider,
        shareProvider);
  }

  /**
   * Usable without providers when all four dependencies are already built.
   */
  public static ReplacePhoneNextModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application application,
      SharedPreferences share) {
    return new ReplacePhoneNextModel(mBaseServiceManager, mBaseCacheManager, application, share);
  }
}
