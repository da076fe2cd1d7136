/*
 * Field injector for SiteAdminPresenter that keeps providers for Gson, CacheClient and
 * OwnThreadPool and writes one value from each straight into the presenter's mGson, mCache and
 * mPool. The static inject helpers do the actual assignment, and SiteAdminPresenter_Factory calls
 * them right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAdminPresenter_MembersInjector
    implements MembersInjector<SiteAdminPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public SiteAdminPresenter_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<SiteAdminPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new SiteAdminPresenter_MembersInjector(mGsonProvider, mCacheProvider, mPoolProvider);
  }

  @Override
  public void injectMembers(SiteAdminPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMCache(instance, mCacheProvider.get());
    injectMPool(instance, mPoolProvider.get());
  }

  /**
   * The helpers assign the fields directly, so mGson, mCache and mPool must stay non-private and
   * visible to this class in the same package.
   */
  public static void injectMGson(SiteAdminPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCache(SiteAdminPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }

  public static void injectMPool(SiteAdminPresenter instance, OwnThreadPool mPool) {
    instance.mPool = mPool;
  }
}
