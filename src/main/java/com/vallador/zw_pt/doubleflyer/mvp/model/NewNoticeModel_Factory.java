/*
 * Supplies NewNoticeModel objects through Dagger's Factory interface from three Providers: a
 * ServiceManager, a CacheManager and an Application. get() takes one value from each provider and
 * passes them to newInstance, which calls the NewNoticeModel constructor in that same order.
 * create is the static way to build the factory itself from the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewNoticeModel_Factory implements Factory<NewNoticeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NewNoticeModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewNoticeModel get() {
    // Every call asks all three providers again and builds a new model, so any sharing of one
    // model comes from how this factory is used, not from the factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static NewNoticeModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> mApplicationProvider) {
    return new NewNoticeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Lets callers that already hold the three values build a model without going through providers.
   */
  public static NewNoticeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new NewNoticeModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
