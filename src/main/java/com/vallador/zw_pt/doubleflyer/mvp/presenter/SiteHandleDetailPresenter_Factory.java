/*
 * Builds SiteHandleDetailPresenter instances for Dagger. The model, view and Application go
 * through the constructor, and then the Gson, cache client and sync clock are set on its fields
 * through the members injector. Each get call asks every provider again, so whether the returned
 * objects are shared is decided by the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleDetailContract;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteHandleDetailPresenter_Factory implements Factory<SiteHandleDetailPresenter> {
  private final Provider<SiteHandleDetailContract.Model> mModelProvider;

  private final Provider<SiteHandleDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  public SiteHandleDetailPresenter_Factory(
      Provider<SiteHandleDetailContract.Model> mModelProvider,
      Provider<SiteHandleDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  /**
   * Field injection happens only after construction, so the constructor must not use mGson, mCache
   * or mSyncTime.
   */
  @Override
  public SiteHandleDetailPresenter get() {
    SiteHandleDetailPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    SiteHandleDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SiteHandleDetailPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    SiteHandleDetailPresenter_MembersInjector.injectMSyncTime(instance, mSyncTimeProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static SiteHandleDetailPresenter_Factory create(
      Provider<SiteHandleDetailContract.Model> mModelProvider,
      Provider<SiteHandleDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new SiteHandleDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider, mCacheProvider, mSyncTimeProvider);
  }

  /**
   * Constructs the presenter without field injection; a caller using this directly must set the
   * three fields itself.
   */
  public static SiteHandleDetailPresenter newInstance(SiteHandleDetailContract.Model model,
      SiteHandleDetailContract.View rootView, Application application) {
    return new SiteHandleDetailPresenter(model, rootView, application);
  }
}
