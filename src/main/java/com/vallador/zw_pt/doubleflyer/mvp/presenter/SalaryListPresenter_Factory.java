/*
 * Produces SalaryListPresenter instances for dependency injection from providers for the model,
 * view and Application. get() fetches a value from each provider on every call and returns a new
 * presenter from newInstance. Each presenter it builds therefore starts with its own paging state.
 * create wraps the given providers, and newInstance constructs a presenter from plain values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryListPresenter_Factory implements Factory<SalaryListPresenter> {
  private final Provider<ISalaryListContract.IModel> mModelProvider;

  private final Provider<ISalaryListContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SalaryListPresenter_Factory(
      Provider<ISalaryListContract.IModel> mModelProvider,
      Provider<ISalaryListContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalaryListPresenter get() {
    // Values are requested in constructor order: model, view, Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SalaryListPresenter_Factory create(
      Provider<ISalaryListContract.IModel> mModelProvider,
      Provider<ISalaryListContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SalaryListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static SalaryListPresenter newInstance(ISalaryListContract.IModel mModel,
      ISalaryListContract.IView mBaseView, Application mApplication) {
    return new SalaryListPresenter(mModel, mBaseView, mApplication);
  }
}
