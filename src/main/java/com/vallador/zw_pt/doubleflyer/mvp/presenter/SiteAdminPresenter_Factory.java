/*
 * Dagger factory that builds SiteAdminPresenter in two steps. First the constructor receives the
 * model, view and Application. Then the Gson, CacheClient and OwnThreadPool values are written
 * into fields through SiteAdminPresenter_MembersInjector's static helpers. Each get() call yields
 * a new presenter with values drawn from all six providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAdminContract;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAdminPresenter_Factory implements Factory<SiteAdminPresenter> {
  private final Provider<SiteAdminContract.Model> mModelProvider;

  private final Provider<SiteAdminContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public SiteAdminPresenter_Factory(
      Provider<SiteAdminContract.Model> mModelProvider,
      Provider<SiteAdminContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
    this.mPoolProvider = mPoolProvider;
  }

  /**
   * The three fields are set only after the constructor returns, so the presenter's constructor
   * cannot rely on mGson, mCache or mPool. They are assigned in the order Gson, cache, pool.
   */
  @Override
  public SiteAdminPresenter get() {
    SiteAdminPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    SiteAdminPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SiteAdminPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    SiteAdminPresenter_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static SiteAdminPresenter_Factory create(
      Provider<SiteAdminContract.Model> mModelProvider,
      Provider<SiteAdminContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new SiteAdminPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        applicationProvider,
        mGsonProvider,
        mCacheProvider,
        mPoolProvider);
  }

  /**
   * newInstance runs only the constructor and sets none of the three injected fields; get() adds
   * them afterwards.
   */
  public static SiteAdminPresenter newInstance(
      SiteAdminContract.Model model, SiteAdminContract.View baseView, Application application) {
    return new SiteAdminPresenter(model, baseView, application);
  }
}
