/*
 * Produces CustomFLowRecordPresenter objects for Dagger. It holds providers for the model, the
 * view and the Application and combines their values in the presenter constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFLowRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFLowRecordPresenter_Factory implements Factory<CustomFLowRecordPresenter> {
  private final Provider<CustomFLowRecordContract.Model> mModelProvider;

  private final Provider<CustomFLowRecordContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CustomFLowRecordPresenter_Factory(
      Provider<CustomFLowRecordContract.Model> mModelProvider,
      Provider<CustomFLowRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomFLowRecordPresenter get() {
    // Each get() resolves all three providers anew and returns a new presenter. Reuse within an
    // activity scope is left to the component that uses this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * create and the public constructor can be used in place of each other, while newInstance below
   * skips providers entirely and takes resolved values.
   */
  public static CustomFLowRecordPresenter_Factory create(
      Provider<CustomFLowRecordContract.Model> mModelProvider,
      Provider<CustomFLowRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CustomFLowRecordPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CustomFLowRecordPresenter newInstance(CustomFLowRecordContract.Model mModel,
      CustomFLowRecordContract.View mBaseView, Application application) {
    return new CustomFLowRecordPresenter(mModel, mBaseView, application);
  }
}
