/*
 * Dagger factory for FCardAttendanceModel that holds one provider each for the service and cache
 * managers. Each get() pulls from both providers and constructs the model through newInstance.
 * create wraps the providers into a factory, and newInstance builds the model directly from given
 * managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCardAttendanceModel_Factory implements Factory<FCardAttendanceModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * The providers are only stored here; none is invoked until get().
   */
  public FCardAttendanceModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public FCardAttendanceModel get() {
    // No instance is kept, so each call returns a separate model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static FCardAttendanceModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new FCardAttendanceModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static FCardAttendanceModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new FCardAttendanceModel(mBaseServiceManager, mBaseCacheManager);
  }
}
