/*
 * Creates RepairMaintenanceHistoryPresenter for dependency injection. It keeps one provider each
 * for the contract model, the contract view and the Application. get() pulls a value from all
 * three on every call and hands them to newInstance, which runs the @Inject constructor. create is
 * a static helper that wraps the same three providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMaintenanceHistoryPresenter_Factory implements Factory<RepairMaintenanceHistoryPresenter> {
  private final Provider<RepairMaintenanceHistoryContract.Model> mModelProvider;

  private final Provider<RepairMaintenanceHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMaintenanceHistoryPresenter_Factory(
      Provider<RepairMaintenanceHistoryContract.Model> mModelProvider,
      Provider<RepairMaintenanceHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairMaintenanceHistoryPresenter get() {
    // Nothing is cached, so each call builds a new presenter from fresh provider values.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static RepairMaintenanceHistoryPresenter_Factory create(
      Provider<RepairMaintenanceHistoryContract.Model> mModelProvider,
      Provider<RepairMaintenanceHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairMaintenanceHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static RepairMaintenanceHistoryPresenter newInstance(
      RepairMaintenanceHistoryContract.Model model,
      RepairMaintenanceHistoryContract.View rootView,
      Application application) {
    // Arguments follow the constructor's order: model, view, application.
    return new RepairMaintenanceHistoryPresenter(model, rootView, application);
  }
}
