/*
 * Builds ElectiveCourseLeaveStuPresenter instances from providers for the model, the view and the
 * application. get reads all three providers on each call and hands the values to newInstance,
 * which calls the constructor directly, so each call returns a new presenter. create is the static
 * entry point that wraps the providers in a factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCourseLeaveStuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveCourseLeaveStuPresenter_Factory implements Factory<ElectiveCourseLeaveStuPresenter> {
  private final Provider<ElectiveCourseLeaveStuContract.Model> mModelProvider;

  private final Provider<ElectiveCourseLeaveStuContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectiveCourseLeaveStuPresenter_Factory(
      Provider<ElectiveCourseLeaveStuContract.Model> mModelProvider,
      Provider<ElectiveCourseLeaveStuContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectiveCourseLeaveStuPresenter get() {
    // The providers are resolved here on each call rather than stored as values, so every
    // presenter gets whatever they currently supply.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ElectiveCourseLeaveStuPresenter_Factory create(
      Provider<ElectiveCourseLeaveStuContract.Model> mModelProvider,
      Provider<ElectiveCourseLeaveStuContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectiveCourseLeaveStuPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * The presenter does not receive its request parameters here; they come later through
   * initParams.
   */
  public static ElectiveCourseLeaveStuPresenter newInstance(
      ElectiveCourseLeaveStuContract.Model model,
      ElectiveCourseLeaveStuContract.View baseView,
      Application mApplication) {
    return new ElectiveCourseLeaveStuPresenter(model, baseView, mApplication);
  }
}
