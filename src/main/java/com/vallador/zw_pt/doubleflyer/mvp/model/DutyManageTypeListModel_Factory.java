/*
 * Builds DutyManageTypeListModel objects for Dagger. The two stored providers are asked for a
 * ServiceManager and a CacheManager each time get runs, and that pair goes to the model's
 * constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyManageTypeListModel_Factory implements Factory<DutyManageTypeListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DutyManageTypeListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DutyManageTypeListModel get() {
    // Nothing is cached here, so each get builds a new model. Whether the managers are shared
    // instances depends on the providers' own scope, not on this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DutyManageTypeListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DutyManageTypeListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * newInstance lets a caller that already holds both managers build a model without providers,
   * while create is a static wrapper around the factory constructor.
   */
  public static DutyManageTypeListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DutyManageTypeListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
