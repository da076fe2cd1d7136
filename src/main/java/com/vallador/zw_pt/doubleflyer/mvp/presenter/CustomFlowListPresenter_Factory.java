/*
 * Builds CustomFlowListPresenter for Dagger: it holds providers for the model, the view and the
 * Application, and get() takes one value from each and passes them to the presenter's constructor
 * through newInstance. create wraps a set of providers in a new factory, while newInstance builds
 * a presenter directly from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowListPresenter_Factory implements Factory<CustomFlowListPresenter> {
  private final Provider<CustomFlowListContract.Model> mModelProvider;

  private final Provider<CustomFlowListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFlowListPresenter_Factory(
      Provider<CustomFlowListContract.Model> mModelProvider,
      Provider<CustomFlowListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFlowListPresenter get() {
    // Each call reads all three providers and constructs a new presenter; this factory keeps no
    // instance of its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CustomFlowListPresenter_Factory create(
      Provider<CustomFlowListContract.Model> mModelProvider,
      Provider<CustomFlowListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFlowListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CustomFlowListPresenter newInstance(
      CustomFlowListContract.Model mModel,
      CustomFlowListContract.View mBaseView,
      Application application) {
    return new CustomFlowListPresenter(mModel, mBaseView, application);
  }
}
