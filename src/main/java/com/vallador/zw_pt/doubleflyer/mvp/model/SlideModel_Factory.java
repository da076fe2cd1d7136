/*
 * Makes SlideModel objects through Dagger's Factory interface. It differs from the other model
 * factories by taking a third provider, for Application. The constructor stores providers for
 * ServiceManager, CacheManager and Application. get reads all three and passes them, in that
 * order, to the static newInstance, which calls SlideModel's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideModel_Factory implements Factory<SlideModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the Application that SlideModel keeps until onDestroy.
   */
  private final Provider<Application> mApplicationProvider;

  public SlideModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call draws fresh values from all three providers and builds a new SlideModel. The
   * argument order here must match newInstance and the SlideModel constructor.
   */
  @Override
  public SlideModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  /**
   * create only forwards to the constructor, with the three providers in the same order.
   */
  public static SlideModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SlideModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  public static SlideModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new SlideModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
