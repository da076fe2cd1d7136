/*
 * Dagger factory for the presenter. get() resolves the model, view and application providers,
 * builds the presenter through newInstance, then sets its SyncTime field through the members
 * injector before returning it. Because the field is set only after construction, the presenter's
 * constructor cannot use it. Each get() call builds a new instance and pulls a value from each
 * provider, while create and newInstance are static entry points for wiring code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckStuEntryPresenter_Factory implements Factory<DayCheckStuEntryPresenter> {
  private final Provider<DayCheckStuEntryContract.Model> mModelProvider;

  private final Provider<DayCheckStuEntryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  public DayCheckStuEntryPresenter_Factory(
      Provider<DayCheckStuEntryContract.Model> mModelProvider,
      Provider<DayCheckStuEntryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  @Override
  public DayCheckStuEntryPresenter get() {
    DayCheckStuEntryPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    // Construction must come first, since injectMSyncTime writes into the existing instance.
    DayCheckStuEntryPresenter_MembersInjector.injectMSyncTime(instance, mSyncTimeProvider.get());
    return instance;
  }

  public static DayCheckStuEntryPresenter_Factory create(
      Provider<DayCheckStuEntryContract.Model> mModelProvider,
      Provider<DayCheckStuEntryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new DayCheckStuEntryPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mSyncTimeProvider);
  }

  public static DayCheckStuEntryPresenter newInstance(DayCheckStuEntryContract.Model model,
      DayCheckStuEntryContract.View rootView, Application application) {
    return new DayCheckStuEntryPresenter(model, rootView, application);
  }
}
