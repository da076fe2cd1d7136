/*
 * Dagger factory for CustomFlowStepPresenter. It holds the model, view and application providers,
 * and get asks each of them once and passes the results to the constructor. The presenter has no
 * injected fields, so, unlike the flow presenter's factory, this factory does not run a members
 * injector. create builds the factory and newInstance builds a presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowStepContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowStepPresenter_Factory implements Factory<CustomFlowStepPresenter> {
  private final Provider<CustomFlowStepContract.Model> mModelProvider;

  private final Provider<CustomFlowStepContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFlowStepPresenter_Factory(Provider<CustomFlowStepContract.Model> mModelProvider,
      Provider<CustomFlowStepContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFlowStepPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CustomFlowStepPresenter_Factory create(
      Provider<CustomFlowStepContract.Model> mModelProvider,
      Provider<CustomFlowStepContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFlowStepPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CustomFlowStepPresenter newInstance(CustomFlowStepContract.Model model,
      CustomFlowStepContract.View rootView, Application application) {
    return new CustomFlowStepPresenter(model, rootView, application);
  }
}
