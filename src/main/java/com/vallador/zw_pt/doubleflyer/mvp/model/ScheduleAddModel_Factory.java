package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ScheduleAddModel instances to Dagger. create holds the service and cache providers. get
 * pulls one of each and calls newInstance, which only calls the model constructor, so each call
 * gives a new object. The factory caches nothing, and any single instance per activity depends on
 * how the factory is wrapped.
 */
public final class ScheduleAddModel_Factory implements Factory<ScheduleAddModel> {
  /**
   * Kept unresolved until get, so the provider's own scoping decides which ServiceManager each
   * model gets.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleAddModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ScheduleAddModel get() {
    // The arguments are passed positionally, so their order must follow ScheduleAddModel's
    // constructor.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleAddModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleAddModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ScheduleAddModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ScheduleAddModel(mBaseServiceManager, mBaseCacheManager);
  }
}
