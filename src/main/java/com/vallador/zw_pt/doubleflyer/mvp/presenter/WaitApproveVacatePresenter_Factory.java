/*
 * Builds WaitApproveVacatePresenter instances for dependency injection. It holds one Provider per
 * constructor argument, and each get() pulls a value from every provider and passes it to the
 * constructor through newInstance. create only wraps the providers. newInstance builds a presenter
 * from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitApproveVacatePresenter_Factory implements Factory<WaitApproveVacatePresenter> {
  private final Provider<WaitApproveVacateContract.Model> mModelProvider;

  private final Provider<WaitApproveVacateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitApproveVacatePresenter_Factory(
      Provider<WaitApproveVacateContract.Model> mModelProvider,
      Provider<WaitApproveVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitApproveVacatePresenter get() {
    // Provider order matches the constructor's parameter order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WaitApproveVacatePresenter_Factory create(
      Provider<WaitApproveVacateContract.Model> mModelProvider,
      Provider<WaitApproveVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitApproveVacatePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static WaitApproveVacatePresenter newInstance(WaitApproveVacateContract.Model mModel, WaitApproveVacateContract.View mBaseView, Application mApplication) {
    return new WaitApproveVacatePresenter(mModel, mBaseView, mApplication);
  }
}
