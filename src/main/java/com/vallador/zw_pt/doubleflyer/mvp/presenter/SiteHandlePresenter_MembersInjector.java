/*
 * Fills the CacheClient field of an already-built SiteHandlePresenter from a provider. It works
 * because the field is package-visible and this class is in the same package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteHandlePresenter_MembersInjector implements MembersInjector<SiteHandlePresenter> {
  private final Provider<CacheClient> mCacheProvider;

  public SiteHandlePresenter_MembersInjector(Provider<CacheClient> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<SiteHandlePresenter> create(
      Provider<CacheClient> mCacheProvider) {
    return new SiteHandlePresenter_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(SiteHandlePresenter instance) {
    // Asks the provider for a CacheClient on every call and writes it over any earlier value.
    injectMCache(instance, mCacheProvider.get());
  }

  /**
   * Static form of the injection step, also used by SiteHandlePresenter_Factory.get().
   */
  public static void injectMCache(SiteHandlePresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }
}
