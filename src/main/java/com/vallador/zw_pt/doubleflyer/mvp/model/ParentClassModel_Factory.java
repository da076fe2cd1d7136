/*
 * Supplies ParentClassModel to Dagger by holding a service manager provider and a cache manager
 * provider. In get it resolves both and hands them to newInstance, which calls the model
 * constructor. The static create method builds the same factory as the public constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentClassModel_Factory implements Factory<ParentClassModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentClassModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call makes a new model, so the fragment scope on the model class is not enforced inside
   * this factory.
   */
  @Override
  public ParentClassModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ParentClassModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentClassModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ParentClassModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ParentClassModel(mBaseServiceManager, mBaseCacheManager);
  }
}
