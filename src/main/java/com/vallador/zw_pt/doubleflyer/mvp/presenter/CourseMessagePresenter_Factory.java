/*
 * Gives Dagger a way to build CourseMessagePresenter. Three providers are stored at construction
 * and resolved one after another in get(), and their values go to the presenter constructor
 * through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseMessagePresenter_Factory implements Factory<CourseMessagePresenter> {
  private final Provider<CourseMessageContract.Model> mModelProvider;

  private final Provider<CourseMessageContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CourseMessagePresenter_Factory(
      Provider<CourseMessageContract.Model> mModelProvider,
      Provider<CourseMessageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseMessagePresenter get() {
    // Nothing is stored between calls, so every call gives a fresh presenter. The providers decide
    // whether the model, view and application are shared.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that does the same as calling the constructor with the same three
   * providers.
   */
  public static CourseMessagePresenter_Factory create(
      Provider<CourseMessageContract.Model> mModelProvider,
      Provider<CourseMessageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CourseMessagePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter from values that are already resolved.
   */
  public static CourseMessagePresenter newInstance(CourseMessageContract.Model mModel,
      CourseMessageContract.View mBaseView, Application application) {
    return new CourseMessagePresenter(mModel, mBaseView, application);
  }
}
