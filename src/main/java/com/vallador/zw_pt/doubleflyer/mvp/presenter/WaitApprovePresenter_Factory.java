package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WaitApprovePresenter. It holds providers for the model, the view and the
 * Application, and get() resolves all three on every call, so each call returns a new presenter.
 * The static create builds the factory, and newInstance builds a presenter directly from values
 * that are already available, in the constructor's order.
 */
public final class WaitApprovePresenter_Factory implements Factory<WaitApprovePresenter> {
  private final Provider<WaitApproveContract.Model> mModelProvider;

  private final Provider<WaitApproveContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public WaitApprovePresenter_Factory(
      Provider<WaitApproveContract.Model> mModelProvider,
      Provider<WaitApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaitApprovePresenter get() {
    // All three providers are queried each time, in the order the constructor takes them.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static WaitApprovePresenter_Factory create(
      Provider<WaitApproveContract.Model> mModelProvider,
      Provider<WaitApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new WaitApprovePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static WaitApprovePresenter newInstance(
      WaitApproveContract.Model model, WaitApproveContract.View view, Application application) {
    return new WaitApprovePresenter(model, view, application);
  }
}
