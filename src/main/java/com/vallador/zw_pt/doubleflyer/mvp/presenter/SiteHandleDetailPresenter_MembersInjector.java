/*
 * Sets a presenter's three injected fields from providers, either all at once through
 * injectMembers or one at a time through the static helpers that the factory calls after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteHandleDetailPresenter_MembersInjector implements MembersInjector<SiteHandleDetailPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  public SiteHandleDetailPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider, Provider<SyncTime> mSyncTimeProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  public static MembersInjector<SiteHandleDetailPresenter> create(Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider, Provider<SyncTime> mSyncTimeProvider) {
    return new SiteHandleDetailPresenter_MembersInjector(mGsonProvider, mCacheProvider, mSyncTimeProvider);
  }

  @Override
  public void injectMembers(SiteHandleDetailPresenter instance) {
    // Each call takes a fresh value from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMCache(instance, mCacheProvider.get());
    injectMSyncTime(instance, mSyncTimeProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectMGson(SiteHandleDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCache(SiteHandleDetailPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }

  public static void injectMSyncTime(SiteHandleDetailPresenter instance, SyncTime mSyncTime) {
    instance.mSyncTime = mSyncTime;
  }
}
