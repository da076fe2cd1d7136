/*
 * Dagger factory for WorkHistoryModel. Four providers supply the service manager, cache manager,
 * shared preferences and application, matching the constructor's parameter order. get() asks each
 * of them once per call and passes the values to newInstance. The factory keeps no instance, so
 * each get() builds a new model. No fields are injected after construction, so newInstance alone
 * gives a complete model, and create is a static wrapper over the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkHistoryModel_Factory implements Factory<WorkHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHistoryModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHistoryModel get() {
    // The argument order must follow the constructor; the four types all differ, so a swap is
    // caught at compile time.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get(), mApplicationProvider.get());
  }

  public static WorkHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider, mApplicationProvider);
  }

  public static WorkHistoryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, SharedPreferences mSharePre, Application mApplication) {
    return new WorkHistoryModel(mBaseServiceManager, mBaseCacheManager, mSharePre, mApplication);
  }
}
