/*
 * Builds AddressListTeacherModel for Dagger from a ServiceManager provider and a CacheManager
 * provider. create wraps the providers, get resolves both on each call, and newInstance calls the
 * model's constructor with the resolved pair.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListTeacherModel_Factory implements Factory<AddressListTeacherModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AddressListTeacherModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call draws new values from the providers, so object sharing depends on the provider
   * bindings.
   */
  @Override
  public AddressListTeacherModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AddressListTeacherModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AddressListTeacherModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * For callers that already hold both managers and need no provider lookup.
   */
  public static AddressListTeacherModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AddressListTeacherModel(mBaseServiceManager, mBaseCacheManager);
  }
}
