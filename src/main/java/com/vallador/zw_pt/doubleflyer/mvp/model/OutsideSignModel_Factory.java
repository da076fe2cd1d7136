/*
 * Builds OutsideSignModel objects for Dagger. The constructor keeps a ServiceManager provider and
 * a CacheManager provider, get() reads one value from each and passes them to newInstance, and
 * newInstance runs the model's constructor. The static create() turns two providers into a
 * factory; newInstance is for callers that already hold both managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutsideSignModel_Factory implements Factory<OutsideSignModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OutsideSignModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public OutsideSignModel get() {
    // Both providers are asked on each call, so whether models share managers depends on the
    // providers' scoping, not on this class.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static OutsideSignModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OutsideSignModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OutsideSignModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new OutsideSignModel(mBaseServiceManager, mBaseCacheManager);
  }
}
