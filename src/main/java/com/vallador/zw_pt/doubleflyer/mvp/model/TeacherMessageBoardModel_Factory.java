/*
 * Supplies TeacherMessageBoardModel instances for Dagger. Its two final fields hold the providers
 * passed in at construction, and get reads each once and gives the results to newInstance, which
 * calls the model constructor. create wraps providers into a new factory, and newInstance takes
 * plain values for callers that already have them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherMessageBoardModel_Factory
    implements Factory<TeacherMessageBoardModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public TeacherMessageBoardModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * A new model comes back from every call, since this factory stores neither a model nor the
   * values its providers return.
   */
  @Override
  public TeacherMessageBoardModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static TeacherMessageBoardModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new TeacherMessageBoardModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static TeacherMessageBoardModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new TeacherMessageBoardModel(mBaseServiceManager, mBaseCacheManager);
  }
}
