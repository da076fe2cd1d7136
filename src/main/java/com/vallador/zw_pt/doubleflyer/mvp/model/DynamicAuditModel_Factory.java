/*
 * Builds DynamicAuditModel objects for Dagger. The two providers given to the constructor are read
 * on every get, and their ServiceManager and CacheManager go through newInstance to the model
 * constructor. create is the static form of the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAuditModel_Factory implements Factory<DynamicAuditModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DynamicAuditModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DynamicAuditModel get() {
    // The CacheManager passed here is the one isHeadTeacher reads its user from, so the provider
    // must yield a cache that already holds a user.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DynamicAuditModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DynamicAuditModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DynamicAuditModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DynamicAuditModel(mBaseServiceManager, mBaseCacheManager);
  }
}
