/*
 * Constructs HomeworkSubmitModel for Dagger from a ServiceManager provider and a CacheManager
 * provider, both kept in final fields. Each get() queries the providers again and hands the
 * results to newInstance(). Construction therefore has one path, whether the values come from
 * providers or are passed in directly. create() just wraps the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSubmitModel_Factory implements Factory<HomeworkSubmitModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HomeworkSubmitModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public HomeworkSubmitModel get() {
    // No instance is kept in this factory, so each get() call constructs a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HomeworkSubmitModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HomeworkSubmitModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HomeworkSubmitModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new HomeworkSubmitModel(mBaseServiceManager, mBaseCacheManager);
  }
}
