/*
 * Supplies ExamListModel instances to Dagger. The two providers are saved at construction and read
 * only in get(), which passes their current values to the model's constructor through newInstance.
 * create and newInstance are static shortcuts that build the factory from providers or the model
 * from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListModel_Factory implements Factory<ExamListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ExamListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ExamListModel get() {
    // A new model is built on every call; this factory keeps no instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ExamListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ExamListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ExamListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ExamListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
