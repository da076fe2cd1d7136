/*
 * Sets the presenter's mSyncTime field, either through injectMembers with a value from the stored
 * provider or through the static injectMSyncTime, which the factory calls right after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDayCheckAdminHomePresenter_MembersInjector
    implements MembersInjector<StudentDayCheckAdminHomePresenter> {
  private final Provider<SyncTime> mSyncTimeProvider;

  public StudentDayCheckAdminHomePresenter_MembersInjector(Provider<SyncTime> mSyncTimeProvider) {
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  public static MembersInjector<StudentDayCheckAdminHomePresenter> create(
      Provider<SyncTime> mSyncTimeProvider) {
    return new StudentDayCheckAdminHomePresenter_MembersInjector(mSyncTimeProvider);
  }

  @Override
  public void injectMembers(StudentDayCheckAdminHomePresenter instance) {
    // The provider is asked once per call, so injecting the same presenter again overwrites
    // mSyncTime with a new provider result.
    injectMSyncTime(instance, mSyncTimeProvider.get());
  }

  /**
   * Assigns the field directly, so mSyncTime must be visible within the package; whatever value is
   * passed, null included, is stored as is.
   */
  public static void injectMSyncTime(
      StudentDayCheckAdminHomePresenter instance, SyncTime mSyncTime) {
    instance.mSyncTime = mSyncTime;
  }
}
