/*
 * Fills AgendaPresenter's mCache and mSync after construction. injectMembers takes one value from
 * each stored provider and assigns it through the static helpers, which
 * AgendaPresenter_MembersInjector's companion factory also calls directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaPresenter_MembersInjector
    implements MembersInjector<AgendaPresenter> {
  private final Provider<CacheClient> mCacheProvider;

  private final Provider<SyncTime> mSyncProvider;

  public AgendaPresenter_MembersInjector(
      Provider<CacheClient> mCacheProvider, Provider<SyncTime> mSyncProvider) {
    this.mCacheProvider = mCacheProvider;
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<AgendaPresenter> create(
      Provider<CacheClient> mCacheProvider, Provider<SyncTime> mSyncProvider) {
    return new AgendaPresenter_MembersInjector(mCacheProvider, mSyncProvider);
  }

  @Override
  public void injectMembers(AgendaPresenter instance) {
    injectMCache(instance, mCacheProvider.get());
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Writes the field directly, so mCache cannot be private and must stay visible within this
   * package.
   */
  public static void injectMCache(AgendaPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }

  /**
   * Assigns whatever is passed, null included, replacing any value mSync already held.
   */
  public static void injectMSync(AgendaPresenter instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}
