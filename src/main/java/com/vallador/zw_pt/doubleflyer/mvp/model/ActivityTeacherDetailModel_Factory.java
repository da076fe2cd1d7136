/*
 * Creates ActivityTeacherDetailModel objects for Dagger. It holds a provider for the service
 * manager and one for the cache manager. Each get call resolves both and passes them to the static
 * newInstance, which runs the model's injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTeacherDetailModel_Factory implements Factory<ActivityTeacherDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ActivityTeacherDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * A fresh pair is taken from the providers on every call, so this factory keeps no instance
   * between calls.
   */
  @Override
  public ActivityTeacherDetailModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Wraps the two providers; nothing is resolved until get runs.
   */
  public static ActivityTeacherDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ActivityTeacherDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds a model directly from managers the caller already holds.
   */
  public static ActivityTeacherDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ActivityTeacherDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
