/*
 * Sets SiteAllPresenter's mCache field from a CacheClient provider. injectMembers draws one value
 * per call, and the static injectMCache is the same assignment SiteAllPresenter_Factory uses after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAllPresenter_MembersInjector implements MembersInjector<SiteAllPresenter> {
  private final Provider<CacheClient> mCacheProvider;

  public SiteAllPresenter_MembersInjector(Provider<CacheClient> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<SiteAllPresenter> create(Provider<CacheClient> mCacheProvider) {
    return new SiteAllPresenter_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(SiteAllPresenter instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(SiteAllPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }
}
