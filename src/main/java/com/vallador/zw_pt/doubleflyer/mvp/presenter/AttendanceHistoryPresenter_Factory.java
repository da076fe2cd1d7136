/*
 * Supplies AttendanceHistoryPresenter instances to Dagger. It takes the model, the view and the
 * Application from three providers and passes them to the presenter's constructor. There is no
 * field-injection step, because the presenter takes everything through its constructor. create()
 * wraps the providers, and newInstance() builds a presenter from values already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceHistoryPresenter_Factory implements Factory<AttendanceHistoryPresenter> {
  private final Provider<AttendanceHistoryContract.Model> mModelProvider;

  private final Provider<AttendanceHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AttendanceHistoryPresenter_Factory(Provider<AttendanceHistoryContract.Model> mModelProvider, Provider<AttendanceHistoryContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttendanceHistoryPresenter get() {
    // Each call runs the constructor again. Keeping a single shared instance is up to whatever
    // holds this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AttendanceHistoryPresenter_Factory create(Provider<AttendanceHistoryContract.Model> mModelProvider, Provider<AttendanceHistoryContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
    return new AttendanceHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Does not touch any provider, so it works with plain objects, for example in tests.
   */
  public static AttendanceHistoryPresenter newInstance(AttendanceHistoryContract.Model mModel, AttendanceHistoryContract.View mBaseView, Application mApplication) {
    return new AttendanceHistoryPresenter(mModel, mBaseView, mApplication);
  }
}
