/*
 * Builds DynamicAuditDetailModel objects for Dagger from two stored providers, one for
 * ServiceManager and one for CacheManager. get reads both and passes them to newInstance, which
 * calls the model constructor, and create is a static wrapper for the factory constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAuditDetailModel_Factory implements Factory<DynamicAuditDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DynamicAuditDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DynamicAuditDetailModel get() {
    // A new model per call with nothing cached, so repeated calls yield distinct models over
    // whatever managers the providers return.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DynamicAuditDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DynamicAuditDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DynamicAuditDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DynamicAuditDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
