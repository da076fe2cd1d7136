/*
 * Dagger members injector that writes the Gson and CacheClient fields into the presenter. The
 * fields are package-private, which lets these static methods in the same package assign them
 * directly. injectMembers reads both providers and sets Gson before the cache. The flow
 * presenter's factory calls the static inject methods as well.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFlowNewPresenter_MembersInjector implements MembersInjector<CustomFlowNewPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  public CustomFlowNewPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<CustomFlowNewPresenter> create(Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider) {
    return new CustomFlowNewPresenter_MembersInjector(mGsonProvider, mCacheProvider);
  }

  @Override
  public void injectMembers(CustomFlowNewPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMGson(CustomFlowNewPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCache(CustomFlowNewPresenter instance, CacheClient mCache) {
    instance.mCache = mCache;
  }
}
