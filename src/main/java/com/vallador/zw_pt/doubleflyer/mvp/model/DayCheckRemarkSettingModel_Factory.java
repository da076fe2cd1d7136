/*
 * Builds DayCheckRemarkSettingModel for Dagger from a service-manager provider and a cache-manager
 * provider. get() asks each provider for a value and hands both to newInstance, so each call
 * produces a separate model. create() packages the providers into a factory, while newInstance()
 * constructs directly from instances already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckRemarkSettingModel_Factory implements Factory<DayCheckRemarkSettingModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DayCheckRemarkSettingModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DayCheckRemarkSettingModel get() {
    // The values are passed in constructor order, service manager then cache manager. The two
    // types differ, so a swap would fail to compile rather than misbehave.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DayCheckRemarkSettingModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DayCheckRemarkSettingModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DayCheckRemarkSettingModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DayCheckRemarkSettingModel(mBaseServiceManager, mBaseCacheManager);
  }
}
