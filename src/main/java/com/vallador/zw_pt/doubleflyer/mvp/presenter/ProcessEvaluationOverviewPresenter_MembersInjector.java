/*
 * Sets the presenter's mSync field, which its constructor does not receive; getOverView and
 * getWeeks read the clock through it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewPresenter_MembersInjector
    implements MembersInjector<ProcessEvaluationOverviewPresenter> {
  private final Provider<SyncTime> mSyncProvider;

  public ProcessEvaluationOverviewPresenter_MembersInjector(Provider<SyncTime> mSyncProvider) {
    this.mSyncProvider = mSyncProvider;
  }

  public static MembersInjector<ProcessEvaluationOverviewPresenter> create(
      Provider<SyncTime> mSyncProvider) {
    return new ProcessEvaluationOverviewPresenter_MembersInjector(mSyncProvider);
  }

  @Override
  public void injectMembers(ProcessEvaluationOverviewPresenter instance) {
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Assigns the field directly, replacing any earlier value, so it serves the factory and any
   * other caller.
   */
  public static void injectMSync(ProcessEvaluationOverviewPresenter instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}
