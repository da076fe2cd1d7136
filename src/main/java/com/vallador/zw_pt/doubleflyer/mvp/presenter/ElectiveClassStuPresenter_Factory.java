/*
 * Builds ElectiveClassStuPresenter instances from three providers for the model, the view and the
 * application. get reads each provider at call time and passes the values to newInstance, which
 * calls the constructor, so every call to get yields a new presenter. create is the static entry
 * point that wraps the providers in a factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveClassStuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveClassStuPresenter_Factory implements Factory<ElectiveClassStuPresenter> {
  private final Provider<ElectiveClassStuContract.Model> mModelProvider;

  private final Provider<ElectiveClassStuContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ElectiveClassStuPresenter_Factory(
      Provider<ElectiveClassStuContract.Model> mModelProvider,
      Provider<ElectiveClassStuContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectiveClassStuPresenter get() {
    // The providers are read here rather than in the constructor, so their values are fetched
    // again on each call.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ElectiveClassStuPresenter_Factory create(
      Provider<ElectiveClassStuContract.Model> mModelProvider,
      Provider<ElectiveClassStuContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ElectiveClassStuPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ElectiveClassStuPresenter newInstance(
      ElectiveClassStuContract.Model model,
      ElectiveClassStuContract.View baseView,
      Application application) {
    return new ElectiveClassStuPresenter(model, baseView, application);
  }
}
