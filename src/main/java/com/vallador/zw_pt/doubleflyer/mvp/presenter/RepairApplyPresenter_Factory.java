/*
 * Supplies RepairApplyPresenter instances to Dagger: it keeps one provider per constructor
 * argument, and each get() pulls fresh values from all four providers and passes them to the
 * presenter's constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairApplyPresenter_Factory implements Factory<RepairApplyPresenter> {
  private final Provider<RepairApplyContract.Model> mModelProvider;

  private final Provider<RepairApplyContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public RepairApplyPresenter_Factory(
      Provider<RepairApplyContract.Model> mModelProvider,
      Provider<RepairApplyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public RepairApplyPresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without building a presenter yet.
   */
  public static RepairApplyPresenter_Factory create(
      Provider<RepairApplyContract.Model> mModelProvider,
      Provider<RepairApplyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new RepairApplyPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  /**
   * Builds the presenter straight from ready values, bypassing the providers; get() uses it for
   * the actual construction.
   */
  public static RepairApplyPresenter newInstance(
      RepairApplyContract.Model model,
      RepairApplyContract.View rootView,
      Application application,
      RxPermissions rxPermissions) {
    return new RepairApplyPresenter(model, rootView, application, rxPermissions);
  }
}
