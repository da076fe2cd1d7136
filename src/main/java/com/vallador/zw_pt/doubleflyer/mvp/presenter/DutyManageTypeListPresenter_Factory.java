/*
 * Builds a DutyManageTypeListPresenter for Dagger in two steps: it constructs the presenter from
 * the model, view and application providers, then sets its mSynTime field through
 * DutyManageTypeListPresenter_MembersInjector. Every get() call asks each provider again, so
 * whether instances are shared depends only on the providers passed in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageTypeListContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyManageTypeListPresenter_Factory implements Factory<DutyManageTypeListPresenter> {
  private final Provider<DutyManageTypeListContract.Model> mModelProvider;

  private final Provider<DutyManageTypeListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Not a constructor argument: this provider is read only after the presenter exists, to fill its
   * field.
   */
  private final Provider<SyncTime> mSynTimeProvider;

  public DutyManageTypeListPresenter_Factory(
      Provider<DutyManageTypeListContract.Model> mModelProvider,
      Provider<DutyManageTypeListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSynTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSynTimeProvider = mSynTimeProvider;
  }

  @Override
  public DutyManageTypeListPresenter get() {
    // The constructor needs model, view and application in this order; the SyncTime field can only
    // be written once the instance exists, so the injection has to follow construction.
    DutyManageTypeListPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    DutyManageTypeListPresenter_MembersInjector.injectMSynTime(instance, mSynTimeProvider.get());
    return instance;
  }

  public static DutyManageTypeListPresenter_Factory create(
      Provider<DutyManageTypeListContract.Model> mModelProvider,
      Provider<DutyManageTypeListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSynTimeProvider) {
    // Only stores the providers; none of them is called until get().
    return new DutyManageTypeListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mSynTimeProvider);
  }

  /**
   * Runs the constructor alone, so the returned presenter keeps mSynTime null until a caller
   * injects it.
   */
  public static DutyManageTypeListPresenter newInstance(DutyManageTypeListContract.Model mModel, DutyManageTypeListContract.View mBaseView, Application mApplication) {
    return new DutyManageTypeListPresenter(mModel, mBaseView, mApplication);
  }
}
