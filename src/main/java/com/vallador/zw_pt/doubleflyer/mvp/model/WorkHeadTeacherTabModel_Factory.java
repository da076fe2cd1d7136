/*
 * Dagger factory for WorkHeadTeacherTabModel. get() takes a service manager and a cache manager
 * from its providers and passes them to the constructor by way of newInstance. The model has no
 * injected fields, so that single call yields a complete instance, and create simply wraps the
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkHeadTeacherTabModel_Factory implements Factory<WorkHeadTeacherTabModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public WorkHeadTeacherTabModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public WorkHeadTeacherTabModel get() {
    // The factory keeps no instance, so each get() builds a new model; any sharing within a
    // fragment must come from whatever wraps this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static WorkHeadTeacherTabModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new WorkHeadTeacherTabModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static WorkHeadTeacherTabModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new WorkHeadTeacherTabModel(mBaseServiceManager, mBaseCacheManager);
  }
}
