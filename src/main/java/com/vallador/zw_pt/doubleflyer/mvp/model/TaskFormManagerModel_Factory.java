/*
 * Builds TaskFormManagerModel objects through Dagger's Factory interface from two stored
 * providers, one for the ServiceManager and one for the CacheManager. The create method and the
 * constructor only store the providers. Each get call resolves both providers, service first, and
 * hands the values to newInstance, which calls the model's two-argument constructor. The factory
 * holds no other state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormManagerModel_Factory
    implements Factory<TaskFormManagerModel> {
  /**
   * Supplies the first constructor argument. It is queried again on every get call.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TaskFormManagerModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public TaskFormManagerModel get() {
    // Each call builds a new model from freshly resolved dependencies. This method never reuses an
    // earlier instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TaskFormManagerModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TaskFormManagerModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Lets code that already holds both managers build the model without going through providers.
   */
  public static TaskFormManagerModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new TaskFormManagerModel(mBaseServiceManager, mBaseCacheManager);
  }
}
