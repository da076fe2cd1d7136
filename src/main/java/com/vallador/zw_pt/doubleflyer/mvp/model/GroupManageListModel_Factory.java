/*
 * Provides GroupManageListModel instances through Dagger's Factory interface. create stores the
 * ServiceManager and CacheManager providers; get resolves one value from each and passes them to
 * newInstance, which calls the model's two-argument constructor. This class caches no model, so
 * each get returns a newly built one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageListModel_Factory implements Factory<GroupManageListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManageListModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManageListModel get() {  
    // The service manager goes first and the cache manager second, matching the constructor's
    // parameters; both providers are queried again on every call.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManageListModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManageListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GroupManageListModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManageListModel(mBaseServiceManager, mBaseCacheManager);
  }
}
