/*
 * Sets the SyncTime field on an already built ElectiveTaskPresenter, either through injectMembers
 * with its provider or through the static injectMSync that the factory calls directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectiveTaskPresenter_MembersInjector
    implements MembersInjector<ElectiveTaskPresenter> {
  private final Provider<SyncTime> mSyncProvider;

  public ElectiveTaskPresenter_MembersInjector(Provider<SyncTime> mSyncProvider) {
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<ElectiveTaskPresenter> create(Provider<SyncTime> mSyncProvider) {
    return new ElectiveTaskPresenter_MembersInjector(mSyncProvider);
  }

  @Override
  public void injectMembers(ElectiveTaskPresenter instance) {
    injectMSync(instance, mSyncProvider.get());
  }

  public static void injectMSync(ElectiveTaskPresenter instance, SyncTime mSync) {
    // This is a direct field write, which works because mSync is package-private and this class
    // shares its package.
    instance.mSync = mSync;
  }
}
