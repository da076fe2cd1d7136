/*
 * Dagger factory for SiteAllPresenter. Each get() builds a new presenter from the model, view and
 * Application providers, then writes mCache through SiteAllPresenter_MembersInjector. create only
 * wraps the four providers, and newInstance calls the constructor with no field injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAllPresenter_Factory implements Factory<SiteAllPresenter> {
  private final Provider<SiteAllContract.Model> mModelProvider;

  private final Provider<SiteAllContract.View> mBaseViewProvider;

  private final Provider<Application> applicationlProvider;

  private final Provider<CacheClient> mCacheProvider;

  public SiteAllPresenter_Factory(
      Provider<SiteAllContract.Model> mModelProvider,
      Provider<SiteAllContract.View> mBaseViewProvider,
      Provider<Application> applicationlProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationlProvider = applicationlProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * mCache is assigned only after the constructor returns, so the presenter's constructor sees it
   * unset.
   */
  @Override
  public SiteAllPresenter get() {
    SiteAllPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationlProvider.get());
    SiteAllPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  public static SiteAllPresenter_Factory create(
      Provider<SiteAllContract.Model> mModelProvider,
      Provider<SiteAllContract.View> mBaseViewProvider,
      Provider<Application> applicationlProvider,
      Provider<CacheClient> mCacheProvider) {
    return new SiteAllPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationlProvider, mCacheProvider);
  }

  /**
   * Constructor-only path: a presenter made here has no mCache until injectMCache or
   * SiteAllPresenter_MembersInjector sets it.
   */
  public static SiteAllPresenter newInstance(
      SiteAllContract.Model model, SiteAllContract.View rootView, Application applicationl) {
    return new SiteAllPresenter(model, rootView, applicationl);
  }
}
