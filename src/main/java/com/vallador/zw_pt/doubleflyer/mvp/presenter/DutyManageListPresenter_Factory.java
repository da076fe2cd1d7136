/*
 * Implements Dagger's Factory for DutyManageListPresenter. It holds providers for the contract
 * model, the view and the Application. Each get call reads one value from every provider and hands
 * them to newInstance, which calls the injected constructor. create builds a factory from three
 * providers, and newInstance builds a presenter from values already at hand. The factory holds no
 * instance, so every get returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyManageListPresenter_Factory implements Factory<DutyManageListPresenter> {
  private final Provider<DutyManageListContract.Model> mModelProvider;

  private final Provider<DutyManageListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DutyManageListPresenter_Factory(Provider<DutyManageListContract.Model> mModelProvider,
      Provider<DutyManageListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DutyManageListPresenter get() {
    // The arguments go in the constructor's order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static DutyManageListPresenter_Factory create(
      Provider<DutyManageListContract.Model> mModelProvider,
      Provider<DutyManageListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DutyManageListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static DutyManageListPresenter newInstance(DutyManageListContract.Model mModel,
      DutyManageListContract.View mBaseView, Application mApplication) {
    return new DutyManageListPresenter(mModel, mBaseView, mApplication);
  }
}
