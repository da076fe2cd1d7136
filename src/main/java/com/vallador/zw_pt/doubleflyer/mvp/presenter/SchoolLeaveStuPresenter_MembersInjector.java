/*
 * Sets the presenter's SyncTime field, either from a held provider through injectMembers or
 * directly through the static injectMSynTime, which the factory calls after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolLeaveStuPresenter_MembersInjector implements MembersInjector<SchoolLeaveStuPresenter> {
  private final Provider<SyncTime> mSynTimeProvider;

  public SchoolLeaveStuPresenter_MembersInjector(Provider<SyncTime> mSynTimeProvider) {
    this.mSynTimeProvider = mSynTimeProvider;
  }

  public static MembersInjector<SchoolLeaveStuPresenter> create(Provider<SyncTime> mSynTimeProvider) {
    return new SchoolLeaveStuPresenter_MembersInjector(mSynTimeProvider);
  }

  @Override
  public void injectMembers(SchoolLeaveStuPresenter instance) {
    injectMSynTime(instance, mSynTimeProvider.get());
  }

  // The field is package-private, so this assignment compiles only from the presenter's package.
  public static void injectMSynTime(SchoolLeaveStuPresenter instance, SyncTime mSynTime) {
    instance.mSynTime = mSynTime;
  }
}
