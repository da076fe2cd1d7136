/*
 * Dagger factory that builds RepairMaintenanceListPresenter from three providers. get asks each
 * provider for a value on every call and passes them to the constructor. The static create and
 * newInstance let callers build the factory or the presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMaintenanceListPresenter_Factory implements Factory<RepairMaintenanceListPresenter> {
  private final Provider<RepairMaintenanceListContract.Model> mModelProvider;

  private final Provider<RepairMaintenanceListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMaintenanceListPresenter_Factory(
      Provider<RepairMaintenanceListContract.Model> mModelProvider,
      Provider<RepairMaintenanceListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairMaintenanceListPresenter get() {
    // Providers are queried on each get, so the scoping of their bindings, not this factory,
    // decides whether the model, view and application are shared.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static RepairMaintenanceListPresenter_Factory create(
      Provider<RepairMaintenanceListContract.Model> mModelProvider,
      Provider<RepairMaintenanceListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairMaintenanceListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static RepairMaintenanceListPresenter newInstance(
      RepairMaintenanceListContract.Model model, RepairMaintenanceListContract.View rootView,
      Application application) {
    return new RepairMaintenanceListPresenter(model, rootView, application);
  }
}
