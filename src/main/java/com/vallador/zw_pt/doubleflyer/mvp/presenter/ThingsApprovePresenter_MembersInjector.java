/*
 * Sets the Gson field of ThingsApprovePresenter from a provider, either through injectMembers on
 * an existing instance or through the static injectMGson used by the factory. It writes the field
 * directly, so mGson in the presenter must stay non-private and in this package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThingsApprovePresenter_MembersInjector implements MembersInjector<ThingsApprovePresenter> {
  private final Provider<Gson> mGsonProvider;

  public ThingsApprovePresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ThingsApprovePresenter> create(
      Provider<Gson> mGsonProvider) {
    return new ThingsApprovePresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(ThingsApprovePresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(ThingsApprovePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
