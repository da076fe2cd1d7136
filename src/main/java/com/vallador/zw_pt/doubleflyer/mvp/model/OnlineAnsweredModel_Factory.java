/*
 * Builds OnlineAnsweredModel objects for Dagger in two steps: get() first calls newInstance with
 * the service manager, cache manager and Application from their providers, then hands the new
 * model to OnlineAnsweredModel_MembersInjector so its mPool field is set. The static create()
 * wraps all four providers in a factory. newInstance alone only runs the constructor and leaves
 * the pool field unset.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnsweredModel_Factory implements Factory<OnlineAnsweredModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Read only for the field step in get(); the model's constructor does not take a pool.
   */
  private final Provider<OwnThreadPool> mPoolProvider;

  public OnlineAnsweredModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public OnlineAnsweredModel get() {
    // Construction comes first because the pool can only be written into an existing object.
    OnlineAnsweredModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mApplicationProvider.get());
    // Without this step mPool stays null and the model's saveDraft could not hand its work to a
    // pool; a model built with newInstance alone is in that state.
    OnlineAnsweredModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static OnlineAnsweredModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new OnlineAnsweredModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mPoolProvider);
  }

  public static OnlineAnsweredModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
    return new OnlineAnsweredModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
