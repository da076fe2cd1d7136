/*
 * Dagger members injector that fills NewDutyPresenter's mGson field. injectMembers takes a Gson
 * from the provider on each call. The static injectMGson lets NewDutyPresenter_Factory set the
 * field right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDutyPresenter_MembersInjector implements MembersInjector<NewDutyPresenter> {
  private final Provider<Gson> mGsonProvider;

  public NewDutyPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NewDutyPresenter> create(Provider<Gson> mGsonProvider) {
    return new NewDutyPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(NewDutyPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the same
   * package as the presenter.
   */
  public static void injectMGson(NewDutyPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
