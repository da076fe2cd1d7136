/*
 * Builds TeacherSelectModel instances for Dagger from three providers: the service manager, the
 * cache manager and the Application. get reads them in that order and passes them to the
 * constructor in the same order. create and newInstance are static entry points; the first wraps
 * providers and the second takes ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSelectModel_Factory implements Factory<TeacherSelectModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the Application that the model keeps until its onDestroy clears it.
   */
  private final Provider<Application> mApplicationProvider;

  public TeacherSelectModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads all three providers afresh and builds a new model, so no model instance is
   * shared through this factory.
   */
  @Override
  public TeacherSelectModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static TeacherSelectModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherSelectModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  public static TeacherSelectModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new TeacherSelectModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
