/*
 * Produces ParentNoticePeopleModel objects. create keeps the two providers; on each call, get
 * pulls a ServiceManager and a CacheManager from them and passes both to newInstance, which
 * invokes the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticePeopleModel_Factory
    implements Factory<ParentNoticePeopleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentNoticePeopleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ParentNoticePeopleModel get() {
    // No instance is kept between calls, so each get returns a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ParentNoticePeopleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentNoticePeopleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Lets callers construct the model from concrete dependencies without providers; get also routes
   * through here.
   */
  public static ParentNoticePeopleModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new ParentNoticePeopleModel(serviceManager, cacheManager);
  }
}
