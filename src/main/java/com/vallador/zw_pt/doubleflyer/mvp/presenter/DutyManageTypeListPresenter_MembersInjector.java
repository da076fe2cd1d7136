/*
 * Fills the mSynTime field of a DutyManageTypeListPresenter from a SyncTime provider, either for a
 * whole instance through injectMembers or directly through the static injectMSynTime that the
 * factory calls right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyManageTypeListPresenter_MembersInjector implements MembersInjector<DutyManageTypeListPresenter> {
  private final Provider<SyncTime> mSynTimeProvider;

  public DutyManageTypeListPresenter_MembersInjector(Provider<SyncTime> mSynTimeProvider) {
    this.mSynTimeProvider = mSynTimeProvider;
  }

  public static MembersInjector<DutyManageTypeListPresenter> create(
      Provider<SyncTime> mSynTimeProvider) {
    return new DutyManageTypeListPresenter_MembersInjector(mSynTimeProvider);}

  @Override
  public void injectMembers(DutyManageTypeListPresenter instance) {
    // The provider is read once per call, so injecting the same instance twice may replace the
    // field with a different SyncTime.
    injectMSynTime(instance, mSynTimeProvider.get());
  }

  public static void injectMSynTime(DutyManageTypeListPresenter instance, SyncTime mSynTime) {
    // Writes the package-visible field directly, which only works from the presenter's own
    // package; a null argument is stored as is.
    instance.mSynTime = mSynTime;
  }
}
