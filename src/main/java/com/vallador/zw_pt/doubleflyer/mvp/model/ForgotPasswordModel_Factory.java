/*
 * Creates ForgotPasswordModel objects from providers of the service manager, cache manager and
 * Application. create stores the three providers, and get() resolves each one and calls
 * newInstance. newInstance forwards the values to the injectable constructor in parameter order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordModel_Factory implements Factory<ForgotPasswordModel> {
    private final Provider<ServiceManager> mBaseServiceManagerProvider;

    private final Provider<CacheManager> mBaseCacheManagerProvider;

    /**
     * Provides the Application the model holds until its onDestroy clears it.
     */
    private final Provider<Application> mApplicationProvider;

  public ForgotPasswordModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Queries all three providers on every call and returns a separate model each time, so clearing
   * one model's Application leaves the others untouched.
   */
  @Override
  public ForgotPasswordModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  public static ForgotPasswordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgotPasswordModel_Factory(
            mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /** Proxies {@link ForgotPasswordModel#ForgotPasswordModel(ServiceManager, CacheManager, Application)}. */
  public static ForgotPasswordModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
    // Direct constructor call for code that already has the three values.
    return new ForgotPasswordModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
