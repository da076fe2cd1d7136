/*
 * Sets the SyncTime dependency on an existing MineSchedulePresenter, either through injectMembers
 * with the stored provider or directly through the static injectMSync, which the presenter factory
 * calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSchedulePresenter_MembersInjector implements MembersInjector<MineSchedulePresenter> {
  private final Provider<SyncTime> mSyncProvider;

  public MineSchedulePresenter_MembersInjector(Provider<SyncTime> mSyncProvider) {
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<MineSchedulePresenter> create(Provider<SyncTime> mSyncProvider) {
    return new MineSchedulePresenter_MembersInjector(mSyncProvider);
  }

  @Override
  public void injectMembers(MineSchedulePresenter instance) {
    injectMSync(instance, mSyncProvider.get());
  }

  public static void injectMSync(MineSchedulePresenter instance, SyncTime mSync) {
    // Writes the field directly, so mSync must stay visible to this package.
    instance.mSync = mSync;
  }
}
