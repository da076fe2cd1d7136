package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CourseManagerPresenter. It stores providers only; dependencies are resolved
 * each time get() runs.
 */
public final class CourseManagerPresenter_Factory implements Factory<CourseManagerPresenter> {
  private final Provider<CourseManagerContract.Model> mModelProvider;

  private final Provider<CourseManagerContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CourseManagerPresenter_Factory(
      Provider<CourseManagerContract.Model> mModelProvider,
      Provider<CourseManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseManagerPresenter get() {
    // Each call builds a new presenter from fresh provider lookups, passed in constructor order:
    // model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CourseManagerPresenter_Factory create(
      Provider<CourseManagerContract.Model> mModelProvider,
      Provider<CourseManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CourseManagerPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds from given instances and skips the providers.
   */
  public static CourseManagerPresenter newInstance(CourseManagerContract.Model mModel,
      CourseManagerContract.View mBaseView, Application application) {
    return new CourseManagerPresenter(mModel, mBaseView, application);
  }
}
