/*
 * Builds CustomFlowApprovePresenter instances for Dagger injection. It keeps one Provider for each
 * constructor argument. On each get call it pulls a value from each provider and passes them to
 * the presenter's constructor in model, view, application order. The static create method wraps
 * three providers in a new factory. newInstance builds a presenter directly from ready values, so
 * get is provider lookup followed by newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApprovePresenter_Factory implements Factory<CustomFlowApprovePresenter> {
  private final Provider<CustomFlowApproveContract.Model> mModelProvider;

  private final Provider<CustomFlowApproveContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFlowApprovePresenter_Factory(
      Provider<CustomFlowApproveContract.Model> mModelProvider,
      Provider<CustomFlowApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFlowApprovePresenter get() {
    // Each call asks every provider again, so whether the same model, view or application comes
    // back depends on how those providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CustomFlowApprovePresenter_Factory create(
      Provider<CustomFlowApproveContract.Model> mModelProvider,
      Provider<CustomFlowApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFlowApprovePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CustomFlowApprovePresenter newInstance(CustomFlowApproveContract.Model mModel,
      CustomFlowApproveContract.View mBaseView, Application application) {
    return new CustomFlowApprovePresenter(mModel, mBaseView, application);
  }
}
