/*
 * Builds AttendanceDetailPresenter instances through Dagger's Factory interface. get() obtains the
 * model, view and Application from the stored providers and passes them, in constructor order, to
 * newInstance, which calls the presenter constructor. create builds a factory from three
 * providers, and newInstance can be called directly with existing values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceDetailPresenter_Factory
    implements Factory<AttendanceDetailPresenter> {
  private final Provider<AttendanceDetailContract.Model> mModelProvider;

  private final Provider<AttendanceDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AttendanceDetailPresenter_Factory(
      Provider<AttendanceDetailContract.Model> mModelProvider,
      Provider<AttendanceDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttendanceDetailPresenter get() {
    // Every call asks each provider again, so any sharing of instances depends on the providers'
    // scoping.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AttendanceDetailPresenter_Factory create(
      Provider<AttendanceDetailContract.Model> mModelProvider,
      Provider<AttendanceDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AttendanceDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static AttendanceDetailPresenter newInstance(AttendanceDetailContract.Model mModel,
      AttendanceDetailContract.View mBaseView, Application mApplication) {
    return new AttendanceDetailPresenter(mModel, mBaseView, mApplication);
  }
}
