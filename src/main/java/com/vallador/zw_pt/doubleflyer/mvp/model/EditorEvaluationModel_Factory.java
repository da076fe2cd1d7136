/*
 * Creates EditorEvaluationModel objects for the dependency injector from three providers: the
 * service manager, the cache manager and the Application. get asks each provider for a value and
 * passes all three to newInstance, which runs the injected constructor. create bundles the
 * providers into a new factory. Provider order must match the constructor, service manager first
 * and Application last.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorEvaluationModel_Factory implements Factory<EditorEvaluationModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EditorEvaluationModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each get asks the three providers again rather than reusing earlier values, so whether
   * dependencies are shared depends on the providers' scope.
   */
  @Override
  public EditorEvaluationModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static EditorEvaluationModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EditorEvaluationModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  public static EditorEvaluationModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new EditorEvaluationModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
