/*
 * Builds GroupManageContactModel instances for Dagger: create stores the two providers, get pulls
 * the current ServiceManager and CacheManager from them and hands both to newInstance, which calls
 * the model's constructor. The factory keeps no model of its own, so every get call constructs a
 * new one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageContactModel_Factory implements Factory<GroupManageContactModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManageContactModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManageContactModel get() {  
    // Provider order matters: the service manager goes first and the cache manager second,
    // matching the constructor's parameter order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManageContactModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManageContactModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GroupManageContactModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManageContactModel(mBaseServiceManager, mBaseCacheManager);
  }
}
