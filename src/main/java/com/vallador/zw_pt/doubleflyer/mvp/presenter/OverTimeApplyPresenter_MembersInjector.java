/*
 * Sets the Gson dependency on an existing OverTimeApplyPresenter: injectMembers takes a value from
 * the provider on each call, while the static injectMGson assigns a given instance straight to the
 * package-visible field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverTimeApplyPresenter_MembersInjector implements MembersInjector<OverTimeApplyPresenter> {
  private final Provider<Gson> mGsonProvider;

  public OverTimeApplyPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<OverTimeApplyPresenter> create(Provider<Gson> mGsonProvider) {
    return new OverTimeApplyPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(OverTimeApplyPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(OverTimeApplyPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
