/*
 * Fills the mGson field of a ThingsClaimInputPresenter from a Gson Provider. create wraps the
 * provider. injectMembers asks it for a value with get on every call and passes that value to the
 * static injectMGson, which writes the field directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThingsClaimInputPresenter_MembersInjector implements MembersInjector<ThingsClaimInputPresenter> {
  private final Provider<Gson> mGsonProvider;

  public ThingsClaimInputPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ThingsClaimInputPresenter> create(Provider<Gson> mGsonProvider) {
    return new ThingsClaimInputPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(ThingsClaimInputPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(ThingsClaimInputPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
