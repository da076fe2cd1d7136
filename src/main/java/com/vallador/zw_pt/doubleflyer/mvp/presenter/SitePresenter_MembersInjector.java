/*
 * Sets SitePresenter's three field dependencies, the cache client, Gson and the thread pool, on an
 * existing instance. The static inject methods write the package-private fields directly, which
 * works only because this class shares SitePresenter's package. SitePresenter_Factory calls them
 * right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitePresenter_MembersInjector implements MembersInjector<SitePresenter> {
  private final Provider<CacheClient> mCacheProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public SitePresenter_MembersInjector(
      Provider<CacheClient> mCacheProvider,
      Provider<Gson> mGsonProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mCacheProvider = mCacheProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<SitePresenter> create(Provider<CacheClient> mCacheProvider,
      Provider<Gson> mGsonProvider, Provider<OwnThreadPool> mPoolProvider) {
    return new SitePresenter_MembersInjector(mCacheProvider, mGsonProvider, mPoolProvider);
  }

  @Override
  public void injectMembers(SitePresenter instance) {
    // Each call asks every provider again; whether that gives back the same objects depends on the
    // provider.
    injectMCache(instance, mCacheProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMCache(SitePresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }

  public static void injectMGson(SitePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPool(SitePresenter instance, OwnThreadPool mPool) {
    instance.mPool = mPool;
  }
}
