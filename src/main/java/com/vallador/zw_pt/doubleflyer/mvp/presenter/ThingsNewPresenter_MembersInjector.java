/*
 * Sets the mGson field of an existing ThingsNewPresenter: injectMembers asks the provider for a
 * Gson on every call and passes it to injectMGson, which assigns the field directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThingsNewPresenter_MembersInjector implements
    MembersInjector<ThingsNewPresenter> {
  private final Provider<Gson> mGsonProvider;

  public ThingsNewPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ThingsNewPresenter> create(Provider<Gson> mGsonProvider) {
    return new ThingsNewPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(ThingsNewPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static so that callers already holding a Gson can inject it without a provider.
   */
  public static void injectMGson(ThingsNewPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
