/*
 * Assembles AgendaPresenter in two stages. get() first builds the presenter from five constructor
 * dependencies, then sets its cache client and sync-time fields through
 * AgendaPresenter_MembersInjector. The seven providers are stored at construction, and each is
 * asked once per get() call, so every presenter receives whatever its providers return at that
 * moment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AgendaContract;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaPresenter_Factory implements Factory<AgendaPresenter> {
  private final Provider<AgendaContract.Model> mModelProvider;

  private final Provider<AgendaContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<AppDataBase> dbProvider;

  /**
   * This and mSyncProvider are not constructor arguments; they feed field injection after the
   * presenter exists.
   */
  private final Provider<CacheClient> mCacheProvider;

  private final Provider<SyncTime> mSyncProvider;

  public AgendaPresenter_Factory(
      Provider<AgendaContract.Model> mModelProvider,
      Provider<AgendaContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<AppDataBase> dbProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.poolProvider = poolProvider;
    this.dbProvider = dbProvider;
    this.mCacheProvider = mCacheProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public AgendaPresenter get() {
    // Constructor dependencies come first. The presenter's constructor runs before mCache and
    // mSync are assigned, so code inside it still sees those fields unset.
    AgendaPresenter instance =
        newInstance(
            mModelProvider.get(),
            mBaseViewProvider.get(),
            applicationProvider.get(),
            poolProvider.get(),
            dbProvider.get());
    // Fields are filled cache first, then sync, matching the order used by the members injector's
    // own injectMembers.
    AgendaPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    AgendaPresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  public static AgendaPresenter_Factory create(
      Provider<AgendaContract.Model> mModelProvider,
      Provider<AgendaContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<AppDataBase> dbProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<SyncTime> mSyncProvider) {
    return new AgendaPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        applicationProvider,
        poolProvider,
        dbProvider,
        mCacheProvider,
        mSyncProvider);
  }

  /**
   * Yields a presenter without its injected fields. A direct caller must set mCache and mSync
   * itself, for example through the members injector's static helpers.
   */
  public static AgendaPresenter newInstance(
      AgendaContract.Model mModel,
      AgendaContract.View mBaseView,
      Application application,
      OwnThreadPool pool,
      AppDataBase db) {
    return new AgendaPresenter(mModel, mBaseView, application, pool, db);
  }
}
