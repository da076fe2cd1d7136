/*
 * Supplies GroupManageDeleteModel instances to Dagger. create wraps a ServiceManager provider and
 * a CacheManager provider; get reads one value from each and passes them to newInstance, which
 * runs the model's constructor. No instance is held here, so each get yields a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageDeleteModel_Factory implements Factory<GroupManageDeleteModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManageDeleteModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManageDeleteModel get() {  
    // Each call asks both providers again, so the new model receives whatever they return at that
    // moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManageDeleteModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManageDeleteModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GroupManageDeleteModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManageDeleteModel(mBaseServiceManager, mBaseCacheManager);
  }
}
