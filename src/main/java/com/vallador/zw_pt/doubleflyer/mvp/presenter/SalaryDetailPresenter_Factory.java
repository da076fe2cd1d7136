/*
 * Supplies SalaryDetailPresenter instances for dependency injection from providers of the model,
 * view and Application. Each get() calls all three providers again and constructs a new presenter
 * through newInstance, so this class caches nothing. create builds the factory from providers, and
 * newInstance builds a presenter straight from values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryDetailPresenter_Factory implements Factory<SalaryDetailPresenter> {
  private final Provider<ISalaryDetailContract.IModel> mModelProvider;

  private final Provider<ISalaryDetailContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SalaryDetailPresenter_Factory(
      Provider<ISalaryDetailContract.IModel> mModelProvider,
      Provider<ISalaryDetailContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalaryDetailPresenter get() {
    // Arguments go in constructor order: model, view, Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SalaryDetailPresenter_Factory create(
      Provider<ISalaryDetailContract.IModel> mModelProvider,
      Provider<ISalaryDetailContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SalaryDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static SalaryDetailPresenter newInstance(ISalaryDetailContract.IModel mModel,
      ISalaryDetailContract.IView mBaseView, Application mApplication) {
    return new SalaryDetailPresenter(mModel, mBaseView, mApplication);
  }
}
