/*
 * Fills the Gson and SyncTime fields of an ElectiveChoosePresenter that already exists.
 * injectMembers takes fresh values from both providers. The static injectMGson and injectMSync
 * write a given value straight into the field, and ElectiveChoosePresenter_Factory calls them
 * after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectiveChoosePresenter_MembersInjector
    implements MembersInjector<ElectiveChoosePresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ElectiveChoosePresenter_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<SyncTime> mSyncProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<ElectiveChoosePresenter> create(
      Provider<Gson> mGsonProvider, Provider<SyncTime> mSyncProvider) {
    return new ElectiveChoosePresenter_MembersInjector(mGsonProvider, mSyncProvider);
  }

  @Override
  public void injectMembers(ElectiveChoosePresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Assigns the field directly from this class, so mGson and mSync must stay visible within the
   * package.
   */
  public static void injectMGson(ElectiveChoosePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMSync(ElectiveChoosePresenter instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}
