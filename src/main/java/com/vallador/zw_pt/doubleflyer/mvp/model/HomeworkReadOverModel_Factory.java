/*
 * Lets Dagger construct HomeworkReadOverModel from two providers held in final fields. get() asks
 * each provider for a value on every call and passes both to newInstance(), which is also the
 * direct path when values are already at hand. create() only wraps the providers and builds
 * nothing until get() is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReadOverModel_Factory implements Factory<HomeworkReadOverModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HomeworkReadOverModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public HomeworkReadOverModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HomeworkReadOverModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // The argument order matches the constructor: service manager first, cache manager second.
    return new HomeworkReadOverModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HomeworkReadOverModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new HomeworkReadOverModel(mBaseServiceManager, mBaseCacheManager);
  }
}
