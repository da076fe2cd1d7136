/*
 * Dagger MembersInjector for ElectiveStudentsPresenter. It assigns the package-visible mGson field
 * from its provider. injectMGson is static, so the factory can reuse it right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectiveStudentsPresenter_MembersInjector
    implements MembersInjector<ElectiveStudentsPresenter> {
  private final Provider<Gson> mGsonProvider;

  public ElectiveStudentsPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ElectiveStudentsPresenter> create(Provider<Gson> mGsonProvider) {
    return new ElectiveStudentsPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(ElectiveStudentsPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(ElectiveStudentsPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
