/*
 * Implements Dagger's Factory for DutyHistoryPresenter. It holds providers for the model, the view
 * and the Application. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the injected constructor. create wraps three providers into a factory,
 * and newInstance builds a presenter from values already at hand. The factory keeps no instance,
 * so every get builds a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyHistoryPresenter_Factory implements Factory<DutyHistoryPresenter> {
  private final Provider<DutyHistoryContract.Model> mModelProvider;

  private final Provider<DutyHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DutyHistoryPresenter_Factory(Provider<DutyHistoryContract.Model> mModelProvider,
      Provider<DutyHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DutyHistoryPresenter get() {
    // The arguments go in the constructor's order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static DutyHistoryPresenter_Factory create(
      Provider<DutyHistoryContract.Model> mModelProvider,
      Provider<DutyHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DutyHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static DutyHistoryPresenter newInstance(DutyHistoryContract.Model mModel,
      DutyHistoryContract.View mBaseView, Application mApplication) {
    return new DutyHistoryPresenter(mModel, mBaseView, mApplication);
  }
}
