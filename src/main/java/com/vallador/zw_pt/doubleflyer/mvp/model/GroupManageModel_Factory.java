/*
 * Makes GroupManageModel instances for Dagger. create captures the ServiceManager and CacheManager
 * providers, get resolves both and calls newInstance, and newInstance runs the model constructor.
 * Nothing is kept here, so each get builds a fresh model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageModel_Factory implements Factory<GroupManageModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManageModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManageModel get() {  
    // Both providers are queried on every call. The arguments must stay in the order service
    // manager, then cache manager, to match the constructor.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManageModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GroupManageModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManageModel(mBaseServiceManager, mBaseCacheManager);
  }
}
