/*
 * Builds SchoolLeaveStuModel instances for Dagger. get() resolves a ServiceManager and a
 * CacheManager from the stored providers and hands them to the @Inject constructor through
 * newInstance. A component calls create to wire in its providers. The factory keeps no model, so
 * if only one instance is wanted, the component that wraps the factory has to enforce that.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SchoolLeaveStuModel_Factory implements Factory<SchoolLeaveStuModel> {
  /**
   * Resolved anew on each get(), so it is never cached in this factory.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SchoolLeaveStuModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SchoolLeaveStuModel get() {
    // Providers are queried in constructor order, service manager first, and every call builds a
    // fresh model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SchoolLeaveStuModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SchoolLeaveStuModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the model without any providers.
   */
  public static SchoolLeaveStuModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SchoolLeaveStuModel(mBaseServiceManager, mBaseCacheManager);
  }
}
