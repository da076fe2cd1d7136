/*
 * Dagger Factory for ElectiveCoursesPresenter. Each get() pulls the model, view and Application
 * from their providers and calls the injected constructor. No instance is cached, so each call
 * builds a new presenter. newInstance lets callers build one from values they already have, and
 * create wraps the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCoursesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveCoursesPresenter_Factory implements Factory<ElectiveCoursesPresenter> {
  private final Provider<ElectiveCoursesContract.Model> mModelProvider;

  private final Provider<ElectiveCoursesContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ElectiveCoursesPresenter_Factory(
      Provider<ElectiveCoursesContract.Model> mModelProvider,
      Provider<ElectiveCoursesContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectiveCoursesPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ElectiveCoursesPresenter_Factory create(
      Provider<ElectiveCoursesContract.Model> mModelProvider,
      Provider<ElectiveCoursesContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ElectiveCoursesPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ElectiveCoursesPresenter newInstance(
      ElectiveCoursesContract.Model mModel,
      ElectiveCoursesContract.View mBaseView,
      Application application) {
    return new ElectiveCoursesPresenter(mModel, mBaseView, application);
  }
}
