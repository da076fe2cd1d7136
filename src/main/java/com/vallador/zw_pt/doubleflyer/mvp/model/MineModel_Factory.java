/*
 * Dagger factory for MineModel that combines constructor injection and field injection. get()
 * builds the model through the four-argument constructor and then sets mPool through
 * MineModel_MembersInjector before returning it, so a model from get() never has a null pool. Each
 * of the five providers is asked for one value per get() call, and no instance is kept between
 * calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Feeds the field-injected pool, which is not a constructor argument.
   */
  private final Provider<OwnThreadPool> mPoolProvider;

  public MineModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public MineModel get() {
    MineModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mSharePreProvider.get(),
            mApplicationProvider.get());
    // Must run after construction. Leaving it out keeps mPool null, and MineModel.saveHomePage
    // would then throw when it calls execute.
    MineModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without asking them for any values yet.
   */
  public static MineModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new MineModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mSharePreProvider,
        mApplicationProvider,
        mPoolProvider);
  }

  /**
   * Runs only the constructor, so a caller that uses this directly must still set mPool itself.
   */
  public static MineModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre,
      Application mApplication) {
    return new MineModel(mBaseServiceManager, mBaseCacheManager, mSharePre, mApplication);
  }
}
