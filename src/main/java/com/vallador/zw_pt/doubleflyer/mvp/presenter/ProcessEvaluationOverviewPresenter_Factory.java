/*
 * Builds ProcessEvaluationOverviewPresenter for Dagger. Each get call passes the model, view and
 * Application from their providers to the constructor, then sets mSync through the members
 * injector. Because of that order, the presenter's constructor cannot use mSync, which is still
 * null until the second step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewPresenter_Factory implements Factory<ProcessEvaluationOverviewPresenter> {
  /**
   * Each provider is read on every get call, not when the factory is made.
   */
  private final Provider<ProcessEvaluationOverviewContract.Model> mModelProvider;

  private final Provider<ProcessEvaluationOverviewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ProcessEvaluationOverviewPresenter_Factory(
      Provider<ProcessEvaluationOverviewContract.Model> mModelProvider,
      Provider<ProcessEvaluationOverviewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public ProcessEvaluationOverviewPresenter get() {
    ProcessEvaluationOverviewPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    ProcessEvaluationOverviewPresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static ProcessEvaluationOverviewPresenter_Factory create(
      Provider<ProcessEvaluationOverviewContract.Model> mModelProvider,
      Provider<ProcessEvaluationOverviewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSyncProvider) {
    return new ProcessEvaluationOverviewPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mSyncProvider);
  }

  /**
   * Builds the presenter without mSync, so a direct caller has to inject mSync before any load
   * reads the clock.
   */
  public static ProcessEvaluationOverviewPresenter newInstance(
      ProcessEvaluationOverviewContract.Model model,
      ProcessEvaluationOverviewContract.View view,
      Application application) {
    return new ProcessEvaluationOverviewPresenter(model, view, application);
  }
}
