/*
 * Writes the Gson field of DownloadedRecordPresenter. injectMembers takes one Gson from the
 * provider on each call and passes it to the static injectMGson, which the presenter's factory
 * also calls right after construction. The assignment replaces any Gson the field already held.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedRecordPresenter_MembersInjector implements MembersInjector<DownloadedRecordPresenter> {
  private final Provider<Gson> mGsonProvider;

  public DownloadedRecordPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<DownloadedRecordPresenter> create(Provider<Gson> mGsonProvider) {
    return new DownloadedRecordPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(DownloadedRecordPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(DownloadedRecordPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
