/*
 * Fills the presenter's mSync field from a SyncTime provider, either on an existing instance
 * through injectMembers or directly through the static injectMSync that the factory calls after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTeacherPresenter_MembersInjector implements MembersInjector<ActivityTeacherPresenter> {
  private final Provider<SyncTime> mSyncProvider;

  public ActivityTeacherPresenter_MembersInjector(Provider<SyncTime> mSyncProvider) {
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<ActivityTeacherPresenter> create(Provider<SyncTime> mSyncProvider) {
    return new ActivityTeacherPresenter_MembersInjector(mSyncProvider);
  }

  @Override
  public void injectMembers(ActivityTeacherPresenter instance) {
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package.
   */
  public static void injectMSync(ActivityTeacherPresenter instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}
