/*
 * Supplies the Gson field of DownloadRecordPresenter. injectMembers fetches one Gson from the
 * provider on each call and hands it to the static injectMGson, which the presenter's factory also
 * calls directly. The assignment overwrites whatever mGson held before.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadRecordPresenter_MembersInjector implements MembersInjector<DownloadRecordPresenter> {
  private final Provider<Gson> mGsonProvider;

  public DownloadRecordPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<DownloadRecordPresenter> create(Provider<Gson> mGsonProvider) {
    return new DownloadRecordPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(DownloadRecordPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(DownloadRecordPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
