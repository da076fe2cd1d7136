/*
 * Builds a SitePresenter in two steps. First the constructor receives the model, view and
 * Application, then the cache client, Gson and thread pool are written into its fields through
 * SitePresenter_MembersInjector. Each get() call asks every provider again and builds a new
 * presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteContract;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitePresenter_Factory implements Factory<SitePresenter> {
  /**
   * One provider per dependency: the constructor's three are read first in get(), and the field
   * ones after.
   */
  private final Provider<SiteContract.Model> mModelProvider;

  private final Provider<SiteContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheClient> mCacheProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public SitePresenter_Factory(
      Provider<SiteContract.Model> mModelProvider,
      Provider<SiteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<Gson> mGsonProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mCacheProvider = mCacheProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public SitePresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot use mCache,
    // mGson or mPool.
    SitePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    SitePresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    SitePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SitePresenter_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SitePresenter_Factory create(
      Provider<SiteContract.Model> mModelProvider,
      Provider<SiteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<Gson> mGsonProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new SitePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mCacheProvider, mGsonProvider, mPoolProvider);
  }

  /**
   * Calls the constructor alone, so the returned presenter's injected fields stay null until an
   * injector sets them.
   */
  public static SitePresenter newInstance(SiteContract.Model model, SiteContract.View rootView,
      Application application) {
    return new SitePresenter(model, rootView, application);
  }
}
