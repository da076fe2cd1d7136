/*
 * Creates SchoolTeacherModel objects for Dagger. The constructor stores a provider for each
 * constructor dependency. get() pulls one value from each provider and passes both to newInstance,
 * which calls the @Inject constructor. create is the static hook a component uses to supply the
 * providers, and any single-instance rule comes from the component, not from this class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SchoolTeacherModel_Factory implements Factory<SchoolTeacherModel> {
  /**
   * Queried on every get(), so a fresh ServiceManager lookup happens for each model built.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SchoolTeacherModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SchoolTeacherModel get() {
    // Dependencies are fetched in constructor order, and each call returns a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SchoolTeacherModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SchoolTeacherModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Lets callers that already hold both managers build the model without going through providers.
   */
  public static SchoolTeacherModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SchoolTeacherModel(mBaseServiceManager, mBaseCacheManager);
  }
}
