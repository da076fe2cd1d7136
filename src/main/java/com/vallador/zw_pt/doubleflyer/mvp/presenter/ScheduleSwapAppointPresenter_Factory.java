/*
 * Dagger factory for ScheduleSwapAppointPresenter. It stores providers for the model, view,
 * Application and RxPermissions. Each get() resolves all four in constructor order and passes them
 * to newInstance, which calls the constructor. create wraps a set of providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter instance, so every get() produces a new one unless an outer scope caches it.
 */
public final class ScheduleSwapAppointPresenter_Factory implements Factory<ScheduleSwapAppointPresenter> {
  private final Provider<ScheduleSwapAppointContract.Model> mModelProvider;

  private final Provider<ScheduleSwapAppointContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the RxPermissions that the presenter later passes to PermissionUtil when opening the
   * image picker.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ScheduleSwapAppointPresenter_Factory(
      Provider<ScheduleSwapAppointContract.Model> mModelProvider,
      Provider<ScheduleSwapAppointContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public ScheduleSwapAppointPresenter get() {
    // Calls all four providers each time, so the presenter receives whatever instances they
    // currently hand out.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), rxPermissionsProvider.get());
  }

  /**
   * Static constructor helper that takes the four providers in the same order as the fields.
   */
  public static ScheduleSwapAppointPresenter_Factory create(
      Provider<ScheduleSwapAppointContract.Model> mModelProvider,
      Provider<ScheduleSwapAppointContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ScheduleSwapAppointPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Builds the presenter straight from already resolved dependencies, without touching any
   * provider.
   */
  public static ScheduleSwapAppointPresenter newInstance(ScheduleSwapAppointContract.Model mModel,
      ScheduleSwapAppointContract.View mBaseView, Application application,
      RxPermissions rxPermissions) {
    return new ScheduleSwapAppointPresenter(mModel, mBaseView, application, rxPermissions);
  }
}
