/*
 * Builds ClassStudentListModel instances for Dagger. The two providers are captured when the
 * factory is made, and each get() pulls a value from both and builds a model through newInstance.
 * create() is the static way to obtain the factory, and newInstance() builds a model directly from
 * managers the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassStudentListModel_Factory implements Factory<ClassStudentListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ClassStudentListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ClassStudentListModel get() {
    // Each call yields a new model object, built from whatever the providers return at that
    // moment. The arguments go in constructor order: service manager first, then cache manager.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ClassStudentListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ClassStudentListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Skips the providers entirely, so it works without a component, for example when a model is
   * wired up by hand.
   */
  public static ClassStudentListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ClassStudentListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
