/*
 * Creates SWCameraStreamingModel instances on request through Dagger's Factory interface. The
 * constructor or create stores the two providers. get draws a ServiceManager and then a
 * CacheManager and forwards them to newInstance, which only calls the model constructor. Each get
 * produces a separate model, and whether managers are shared is up to the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SWCameraStreamingModel_Factory implements Factory<SWCameraStreamingModel> {
  /**
   * Final and set once, so a factory cannot be pointed at another provider after it is built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SWCameraStreamingModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SWCameraStreamingModel get() {
    // The argument order has to match newInstance, which takes the service manager first and the
    // cache manager second.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SWCameraStreamingModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SWCameraStreamingModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SWCameraStreamingModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SWCameraStreamingModel(mBaseServiceManager, mBaseCacheManager);
  }
}
