/*
 * Dagger members injector that writes a SyncTime into the presenter's package-visible mSyncTime
 * field. injectMembers pulls a value from its provider on each call, while the static
 * injectMSyncTime takes the value directly, which is how the factory sets the field after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayCheckStuEntryPresenter_MembersInjector implements MembersInjector<DayCheckStuEntryPresenter> {
  private final Provider<SyncTime> mSyncTimeProvider;

  public DayCheckStuEntryPresenter_MembersInjector(Provider<SyncTime> mSyncTimeProvider) {
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  public static MembersInjector<DayCheckStuEntryPresenter> create(
      Provider<SyncTime> mSyncTimeProvider) {
    return new DayCheckStuEntryPresenter_MembersInjector(mSyncTimeProvider);
  }

  @Override
  public void injectMembers(DayCheckStuEntryPresenter instance) {
    injectMSyncTime(instance, mSyncTimeProvider.get());
  }

  public static void injectMSyncTime(DayCheckStuEntryPresenter instance, SyncTime mSyncTime) {
    instance.mSyncTime = mSyncTime;
  }
}
