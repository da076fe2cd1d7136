/*
 * Fills the presenter's Gson field from a provider. The static injectMGson writes the
 * package-private field directly, so it must stay in the presenter's package. The factory calls
 * this method too.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayCheckStuEntryInfoPresenter_MembersInjector implements MembersInjector<DayCheckStuEntryInfoPresenter>{
  private final Provider<Gson> mGsonProvider;

  public DayCheckStuEntryInfoPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<DayCheckStuEntryInfoPresenter> create(Provider<Gson> mGsonProvider) {
    return new DayCheckStuEntryInfoPresenter_MembersInjector(mGsonProvider);
  }

  /**
   * Fetches a Gson from the provider on each call and assigns it to the given presenter.
   */
  @Override
  public void injectMembers(DayCheckStuEntryInfoPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Overwrites any earlier value; it does no null check, so passing null clears the field.
   */
  public static void injectMGson(DayCheckStuEntryInfoPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
