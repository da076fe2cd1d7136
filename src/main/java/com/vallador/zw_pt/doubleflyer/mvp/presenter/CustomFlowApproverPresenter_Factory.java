/*
 * Supplies CustomFlowApproverPresenter objects to Dagger. It holds providers for the model, the
 * view and the application. Each get call reads all three providers and hands the values to
 * newInstance, which calls the presenter constructor in that order. create is a static shortcut
 * that wraps the three providers in a new factory. newInstance can also be called directly when
 * the three values are already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApproverPresenter_Factory implements Factory<CustomFlowApproverPresenter> {
  private final Provider<CustomFlowApproverContract.Model> mModelProvider;

  private final Provider<CustomFlowApproverContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFlowApproverPresenter_Factory(
      Provider<CustomFlowApproverContract.Model> mModelProvider,
      Provider<CustomFlowApproverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFlowApproverPresenter get() {
    // Every call goes back to the providers, so any reuse of the model, view or application comes
    // from the providers' own scoping.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CustomFlowApproverPresenter_Factory create(
      Provider<CustomFlowApproverContract.Model> mModelProvider,
      Provider<CustomFlowApproverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFlowApproverPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CustomFlowApproverPresenter newInstance(CustomFlowApproverContract.Model mModel,
      CustomFlowApproverContract.View mBaseView, Application application) {
    return new CustomFlowApproverPresenter(mModel, mBaseView, application);
  }
}
