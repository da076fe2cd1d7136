/*
 * Sets the presenter's package-visible @Inject field mCache, the only field it injects, from a
 * CacheClient provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteApplyRecordPresenter_MembersInjector implements MembersInjector<SiteApplyRecordPresenter> {
  private final Provider<CacheClient> mCacheProvider;

  public SiteApplyRecordPresenter_MembersInjector(Provider<CacheClient> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<SiteApplyRecordPresenter> create(Provider<CacheClient> mCacheProvider) {
      return new SiteApplyRecordPresenter_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(SiteApplyRecordPresenter instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  /**
   * Static, so the factory can set the field on a presenter it built itself without creating an
   * injector.
   */
  public static void injectMCache(SiteApplyRecordPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }
}
