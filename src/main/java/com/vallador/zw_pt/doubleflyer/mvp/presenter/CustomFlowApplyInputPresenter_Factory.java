/*
 * Dagger factory for CustomFlowApplyInputPresenter that keeps one Provider per constructor
 * argument. Each get() reads all four providers and passes their values through newInstance to the
 * @Inject constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApplyInputPresenter_Factory implements Factory<CustomFlowApplyInputPresenter> {
  private final Provider<CustomFlowApplyInputContract.Model> mModelProvider;

  private final Provider<CustomFlowApplyInputContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public CustomFlowApplyInputPresenter_Factory(
      Provider<CustomFlowApplyInputContract.Model> mModelProvider,
      Provider<CustomFlowApplyInputContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Every call resolves the four providers in constructor order and builds a new presenter.
   */
  @Override
  public CustomFlowApplyInputPresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * Only stores the four providers; none of them is read until get() is called.
   */
  public static CustomFlowApplyInputPresenter_Factory create(
      Provider<CustomFlowApplyInputContract.Model> mModelProvider,
      Provider<CustomFlowApplyInputContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new CustomFlowApplyInputPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through the providers.
   */
  public static CustomFlowApplyInputPresenter newInstance(
      CustomFlowApplyInputContract.Model model,
      CustomFlowApplyInputContract.View rootView,
      Application application,
      RxPermissions rxPermissions) {
    return new CustomFlowApplyInputPresenter(model, rootView, application, rxPermissions);
  }
}
