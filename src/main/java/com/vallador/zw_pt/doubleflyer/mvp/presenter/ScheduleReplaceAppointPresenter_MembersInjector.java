/*
 * Writes Gson into the appoint presenter's mGson field, either from a stored provider or from a
 * value it is given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleReplaceAppointPresenter_MembersInjector implements MembersInjector<ScheduleReplaceAppointPresenter> {
    private final Provider<Gson> mGsonProvider;

  public ScheduleReplaceAppointPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ScheduleReplaceAppointPresenter> create(Provider<Gson> mGsonProvider) {
        return new ScheduleReplaceAppointPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(ScheduleReplaceAppointPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static so the factory can set the field with a value it already holds, without building an
   * injector.
   */
  public static void injectMGson(ScheduleReplaceAppointPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
