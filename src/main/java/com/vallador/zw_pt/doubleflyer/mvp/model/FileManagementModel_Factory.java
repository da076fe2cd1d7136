/*
 * Builds FileManagementModel objects from four providers: service manager, cache manager,
 * Application and shared preferences. create captures the providers, and get() resolves them and
 * calls newInstance. newInstance passes the four values to the injectable constructor in its
 * parameter order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagementModel_Factory implements Factory<FileManagementModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Provides the Application the model keeps until its onDestroy.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Provides the preferences the model reads teacher_id from.
   */
  private final Provider<SharedPreferences> sharePreProvider;

  public FileManagementModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharePreProvider = sharePreProvider;
  }

  /**
   * Each call asks all four providers in constructor order and returns a new model, so this method
   * never hands out a model whose onDestroy has already run.
   */
  @Override
  public FileManagementModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        applicationProvider.get(),
        sharePreProvider.get());
  }

  public static FileManagementModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharePreProvider) {
    return new FileManagementModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        applicationProvider,
        sharePreProvider);
  }

  /** Proxies {@link FileManagementModel#FileManagementModel(ServiceManager, CacheManager, Application, SharedPreferences)}. */
  public static FileManagementModel newInstance(
      ServiceManager baseServiceManager,
      CacheManager baseCacheManager,
      Application application,
      SharedPreferences mSharePre) {
    // Direct construction for callers that already hold all four values, bypassing the providers.
    return new FileManagementModel(baseServiceManager, baseCacheManager, application, mSharePre);
  }
}
