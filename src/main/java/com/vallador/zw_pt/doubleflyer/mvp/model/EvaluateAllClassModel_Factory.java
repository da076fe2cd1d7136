/*
 * Dagger factory for EvaluateAllClassModel, which needs a third dependency beyond the two
 * managers. Three providers are stored at construction: ServiceManager, CacheManager and
 * Application. Each get() resolves all three and passes them to newInstance, which calls the
 * three-argument constructor. create wires the providers for a component, and newInstance builds a
 * model directly from already available values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateAllClassModel_Factory implements Factory<EvaluateAllClassModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Extra provider specific to this model, since its constructor also takes an Application.
   */
  private final Provider<Application> mApplicationProvider;

  public EvaluateAllClassModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluateAllClassModel get() {
    // The three providers are resolved in constructor parameter order: service manager, cache
    // manager, then Application. Reordering here must match the constructor signature or types
    // will not line up.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * Takes the same three providers as the constructor and simply forwards them.
   */
  public static EvaluateAllClassModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluateAllClassModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link EvaluateAllClassModel#EvaluateAllClassModel(ServiceManager, CacheManager,
   * Application)}.
   */
  public static EvaluateAllClassModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager, Application application) {
    // Builds the model with the given Application, which the model later nulls in onDestroy.
    return new EvaluateAllClassModel(serviceManager, cacheManager, application);
  }
}
