/*
 * Creates GroupManageDetailModel objects for Dagger. The static create keeps the ServiceManager
 * and CacheManager providers, and get resolves both and forwards them to newInstance, which
 * invokes the model constructor. The factory stores no result, so every get returns a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageDetailModel_Factory implements Factory<GroupManageDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GroupManageDetailModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GroupManageDetailModel get() {  
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GroupManageDetailModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {  
    return new GroupManageDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Can also be called directly with ready instances, bypassing the providers; the arguments reach
   * the constructor in the same order.
   */
  public static GroupManageDetailModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {  
    return new GroupManageDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
