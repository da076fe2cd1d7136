/*
 * Builds GroupSelectModel instances for Dagger from three providers: service manager, cache
 * manager and Application. create stores them, get resolves each one and passes the three values
 * to newInstance, and newInstance calls the three-argument constructor. No model is kept here, so
 * each get constructs a new one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSelectModel_Factory implements Factory<GroupSelectModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupSelectModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {  
      this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
      this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupSelectModel get() {  
    // The argument order follows the constructor exactly, with the Application last. All three
    // providers are asked for a value on every call.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static GroupSelectModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {  
    return new GroupSelectModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Can be used without providers when the three instances are already at hand.
   */
  public static GroupSelectModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {  
    return new GroupSelectModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
