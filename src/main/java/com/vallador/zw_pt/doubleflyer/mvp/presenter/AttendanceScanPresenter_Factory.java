/*
 * Builds AttendanceScanPresenter from providers for the model, view, Application and
 * RxPermissions. get() pulls one value from each provider and constructs a new presenter on every
 * call. create() only stores the providers. newInstance() builds a presenter directly from values
 * it is given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceScanPresenter_Factory implements Factory<AttendanceScanPresenter> {
  /**
   * The four provider fields are read only in get(), once per presenter built.
   */
  private final Provider<AttendanceScanContract.Model> mModelProvider;

  private final Provider<AttendanceScanContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AttendanceScanPresenter_Factory(
      Provider<AttendanceScanContract.Model> mModelProvider,
      Provider<AttendanceScanContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public AttendanceScanPresenter get() {
    // Passes the arguments in constructor order: model, view, application, then permissions.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mRxPermissionsProvider.get());
  }

  public static AttendanceScanPresenter_Factory create(
      Provider<AttendanceScanContract.Model> mModelProvider,
      Provider<AttendanceScanContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new AttendanceScanPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mRxPermissionsProvider);
  }

  /**
   * Builds the presenter directly, without providers.
   */
  public static AttendanceScanPresenter newInstance(AttendanceScanContract.Model model,
      AttendanceScanContract.View rootView, Application application, RxPermissions mRxPermissions) {
    return new AttendanceScanPresenter(model, rootView, application, mRxPermissions);
  }
}
