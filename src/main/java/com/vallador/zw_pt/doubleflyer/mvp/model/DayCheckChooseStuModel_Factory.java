/*
 * Builds DayCheckChooseStuModel for Dagger from two providers, one for the service manager and one
 * for the cache manager. get() pulls a value from each provider and passes them to newInstance, so
 * each call constructs a new model. create() is the static entry that wires in the providers,
 * while newInstance() builds a model directly from instances already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckChooseStuModel_Factory implements Factory<DayCheckChooseStuModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DayCheckChooseStuModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DayCheckChooseStuModel get() {
    // Arguments follow the constructor order, service manager first and then cache manager. The
    // two types differ, so swapping the providers would not compile.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DayCheckChooseStuModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DayCheckChooseStuModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DayCheckChooseStuModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DayCheckChooseStuModel(mBaseServiceManager, mBaseCacheManager);
  }
}
