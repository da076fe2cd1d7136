/*
 * Supplies WorkAssignPresenter objects through Dagger's Factory interface. It holds providers for
 * the contract model and view, the Application and RxPermissions. get() reads each provider once
 * per call and hands the four values to newInstance, which calls the presenter's constructor. The
 * static create and newInstance are entry points for building either a factory or a single
 * presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkAssignPresenter_Factory implements Factory<WorkAssignPresenter> {
  private final Provider<WorkAssignContract.Model> mModelProvider;

  private final Provider<WorkAssignContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public WorkAssignPresenter_Factory(
      Provider<WorkAssignContract.Model> mModelProvider,
      Provider<WorkAssignContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public WorkAssignPresenter get() {
    // Nothing is cached here, so each get() call yields a new WorkAssignPresenter built from
    // whatever the four providers return at that moment.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        rxPermissionsProvider.get());
  }

  public static WorkAssignPresenter_Factory create(
      Provider<WorkAssignContract.Model> mModelProvider,
      Provider<WorkAssignContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WorkAssignPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  /**
   * The values reach the constructor unchanged and in this order: model, view, application,
   * rxPermissions.
   */
  public static WorkAssignPresenter newInstance(
      WorkAssignContract.Model model,
      WorkAssignContract.View rootView,
      Application application,
      RxPermissions rxPermissions) {
    return new WorkAssignPresenter(model, rootView, application, rxPermissions);
  }
}
