/*
 * Builds SiteApplyRecordPresenter for Dagger. get() takes the model, the view and the Application
 * from their providers and passes them to the constructor, then sets mCache on the new presenter
 * through the members injector. Each get() call makes a fresh presenter and asks every provider
 * again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteApplyRecordPresenter_Factory implements Factory<SiteApplyRecordPresenter> {
  private final Provider<SiteApplyRecordContract.Model> mModelProvider;

  private final Provider<SiteApplyRecordContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheClient> mCacheProvider;

  public SiteApplyRecordPresenter_Factory(
      Provider<SiteApplyRecordContract.Model> mModelProvider,
      Provider<SiteApplyRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public SiteApplyRecordPresenter get() {
    // Constructor arguments come first and field injection comes after, so mCache is still null
    // while the constructor runs.
    SiteApplyRecordPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    SiteApplyRecordPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; none of them is called until get().
   */
  public static SiteApplyRecordPresenter_Factory create(
      Provider<SiteApplyRecordContract.Model> mModelProvider,
      Provider<SiteApplyRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheProvider) {
    return new SiteApplyRecordPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mCacheProvider);
  }

  /**
   * Calls the constructor directly and leaves mCache unset, so the caller must inject it.
   */
  public static SiteApplyRecordPresenter newInstance(SiteApplyRecordContract.Model model, SiteApplyRecordContract.View rootView, Application application) {
    return new SiteApplyRecordPresenter(model, rootView, application);
  }
}
