/*
 * Builds HomeworkReadOverDetailModel instances for Dagger from two providers stored at
 * construction. Each get() pulls a ServiceManager and a CacheManager from those providers before
 * calling the constructor. create() wraps providers into a factory, while newInstance() builds a
 * model directly from ready values. Because get() routes through newInstance(), both paths
 * construct the model the same way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReadOverDetailModel_Factory implements Factory<HomeworkReadOverDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HomeworkReadOverDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public HomeworkReadOverDetailModel get() {
    // The providers are read on every call, so whatever scoping they apply decides whether models
    // share manager instances.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HomeworkReadOverDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HomeworkReadOverDetailModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HomeworkReadOverDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new HomeworkReadOverDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
