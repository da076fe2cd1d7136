/*
 * Supplies StudentInfoModel objects through Dagger's Factory interface. It reads the stored
 * service-manager and cache-manager providers on each get() call and passes their values to
 * newInstance, which calls the model's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentInfoModel_Factory implements Factory<StudentInfoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public StudentInfoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public StudentInfoModel get() {
    // The two providers are read in the constructor's parameter order. Their types differ, so a
    // swapped order would not compile.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static StudentInfoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // The only work here is wrapping the two providers in a new factory.
    return new StudentInfoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static StudentInfoModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new StudentInfoModel(mBaseServiceManager, mBaseCacheManager);
  }
}
