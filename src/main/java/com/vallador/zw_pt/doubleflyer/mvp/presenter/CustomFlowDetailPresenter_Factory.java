/*
 * Hands Dagger ready CustomFlowDetailPresenter objects. Three providers are kept, one each for the
 * model, the view and the application. get reads each provider once per call and forwards the
 * values to newInstance, which runs the presenter constructor with them in that order. The static
 * create method only wraps the providers in a new factory. newInstance builds a presenter when the
 * values are already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowDetailPresenter_Factory implements Factory<CustomFlowDetailPresenter> {
  private final Provider<CustomFlowDetailContract.Model> mModelProvider;

  private final Provider<CustomFlowDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomFlowDetailPresenter_Factory(
      Provider<CustomFlowDetailContract.Model> mModelProvider,
      Provider<CustomFlowDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomFlowDetailPresenter get() {
    // Fresh provider lookups on every call mean any sharing of instances depends entirely on the
    // providers' scoping.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static CustomFlowDetailPresenter_Factory create(
      Provider<CustomFlowDetailContract.Model> mModelProvider,
      Provider<CustomFlowDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomFlowDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static CustomFlowDetailPresenter newInstance(CustomFlowDetailContract.Model mModel,
      CustomFlowDetailContract.View mBaseView, Application mApplication) {
    return new CustomFlowDetailPresenter(mModel, mBaseView, mApplication);
  }
}
