/*
 * Builds SiteHandlePresenter instances from four providers. get() first calls the three-argument
 * constructor and then sets the CacheClient field through SiteHandlePresenter_MembersInjector, so
 * that field is only filled after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteHandlePresenter_Factory implements Factory<SiteHandlePresenter> {
  private final Provider<SiteHandleContract.Model> mModelProvider;

  private final Provider<SiteHandleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheClient> mCacheProvider;

  public SiteHandlePresenter_Factory(
      Provider<SiteHandleContract.Model> mModelProvider,
      Provider<SiteHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public SiteHandlePresenter get() {
      // Construction comes before field injection, because mCache is not a constructor parameter.
      SiteHandlePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
      SiteHandlePresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
      return instance;
  }

  /**
   * Static entry point that only stores the providers. No presenter is built until get() is
   * called.
   */
  public static SiteHandlePresenter_Factory create(
      Provider<SiteHandleContract.Model> mModelProvider,
      Provider<SiteHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider) {
    return new SiteHandlePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mCacheProvider);
  }

  /**
   * Calls the constructor directly, so a presenter made here has no mCache until injectMCache is
   * applied.
   */
  public static SiteHandlePresenter newInstance(SiteHandleContract.Model model, SiteHandleContract.View view, Application application) {
    return new SiteHandlePresenter(model, view, application);
  }
}
