/*
 * Builds CoursePresenter objects for Dagger from providers of the course model, the course view
 * and the Application. It resolves them on each get() and forwards them to the presenter
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.Model> mModelProvider;

  private final Provider<CourseContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CoursePresenter_Factory(
      Provider<CourseContract.Model> mModelProvider,
      Provider<CourseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoursePresenter get() {
    // The argument order must match newInstance and the presenter constructor: model, view, then
    // application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CoursePresenter_Factory create(
      Provider<CourseContract.Model> mModelProvider,
      Provider<CourseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CoursePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Lets callers construct the presenter from plain values without going through providers or a
   * factory instance.
   */
  public static CoursePresenter newInstance(CourseContract.Model mModel,
      CourseContract.View mBaseView, Application application) {
    return new CoursePresenter(mModel, mBaseView, application);
  }
}
