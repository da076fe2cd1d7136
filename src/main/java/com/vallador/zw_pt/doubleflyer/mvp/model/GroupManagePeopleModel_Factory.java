/*
 * Supplies GroupManagePeopleModel instances to Dagger. create keeps a ServiceManager provider and
 * a CacheManager provider; get asks each for a value and forwards both to newInstance, which runs
 * the model constructor. The factory holds no built model, so each get call returns a new one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManagePeopleModel_Factory implements Factory<GroupManagePeopleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManagePeopleModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManagePeopleModel get() {  
    // The values are fetched at call time, in constructor order: service manager, then cache
    // manager.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManagePeopleModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManagePeopleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GroupManagePeopleModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManagePeopleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
