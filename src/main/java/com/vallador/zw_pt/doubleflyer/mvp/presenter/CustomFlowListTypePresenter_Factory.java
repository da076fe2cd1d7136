/*
 * Builds CustomFlowListTypePresenter for Dagger: it holds providers for the model, the view and
 * the Application, and get() takes one value from each and passes them to the presenter's
 * constructor through newInstance. create wraps a set of providers in a new factory, while
 * newInstance builds a presenter directly from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowListTypePresenter_Factory implements Factory<CustomFlowListTypePresenter> {
  private final Provider<CustomFlowListTypeContract.Model> mModelProvider;

  private final Provider<CustomFlowListTypeContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFlowListTypePresenter_Factory(
      Provider<CustomFlowListTypeContract.Model> mModelProvider,
      Provider<CustomFlowListTypeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFlowListTypePresenter get() {
    // Each call reads all three providers afresh and constructs a new presenter; this factory
    // keeps no instance of its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CustomFlowListTypePresenter_Factory create(
      Provider<CustomFlowListTypeContract.Model> mModelProvider,
      Provider<CustomFlowListTypeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFlowListTypePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Static entry point that takes ready values instead of providers and just calls the injected
   * constructor.
   */
  public static CustomFlowListTypePresenter newInstance(
      CustomFlowListTypeContract.Model mModel,
      CustomFlowListTypeContract.View mBaseView,
      Application application) {
    return new CustomFlowListTypePresenter(mModel, mBaseView, application);
  }
}
