/*
 * Supplies AttendanceListPresenter instances to Dagger. The constructor stores providers for the
 * model, the view and the Application. get() reads one value from each and builds the presenter
 * through newInstance, and create() is the static way to make the factory. Nothing is injected
 * after construction, since the presenter takes all its dependencies through its constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceListPresenter_Factory implements Factory<AttendanceListPresenter> {
  private final Provider<AttendanceListContract.Model> mModelProvider;

  private final Provider<AttendanceListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AttendanceListPresenter_Factory(Provider<AttendanceListContract.Model> mModelProvider, Provider<AttendanceListContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttendanceListPresenter get() {
    // Providers are read in constructor-argument order: model, view, then Application. Each call
    // builds a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AttendanceListPresenter_Factory create(Provider<AttendanceListContract.Model> mModelProvider, Provider<AttendanceListContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
    return new AttendanceListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Can be used without Dagger when all three arguments are already at hand.
   */
  public static AttendanceListPresenter newInstance(AttendanceListContract.Model mModel, AttendanceListContract.View mBaseView, Application mApplication) {
    return new AttendanceListPresenter(mModel, mBaseView, mApplication);
  }
}
