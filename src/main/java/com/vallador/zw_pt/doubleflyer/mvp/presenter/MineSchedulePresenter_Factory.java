/*
 * Builds MineSchedulePresenter in two steps. It constructs the presenter with model, view and
 * application, then sets its mSync field through the members injector. get repeats both steps on
 * every call, so it returns a presenter only after mSync is set, while newInstance alone returns
 * one whose mSync is not yet set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineSchedulePresenter_Factory implements Factory<MineSchedulePresenter> {
  private final Provider<MineScheduleContract.Model> mModelProvider;

  private final Provider<MineScheduleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> mSyncProvider;

  public MineSchedulePresenter_Factory(Provider<MineScheduleContract.Model> mModelProvider,
      Provider<MineScheduleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public MineSchedulePresenter get() {
    MineSchedulePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Must follow construction because SyncTime is a field dependency, not a constructor argument.
    MineSchedulePresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  public static MineSchedulePresenter_Factory create(
      Provider<MineScheduleContract.Model> mModelProvider,
      Provider<MineScheduleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> mSyncProvider) {
    return new MineSchedulePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mSyncProvider);
  }

  public static MineSchedulePresenter newInstance(MineScheduleContract.Model model,
      MineScheduleContract.View baseView, Application mApplication) {
    return new MineSchedulePresenter(model, baseView, mApplication);
  }
}
