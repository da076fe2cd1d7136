/*
 * Creates StudentInClassPresenter for Dagger by passing the model, view and Application from three
 * providers to its constructor. No field injection step follows, because the presenter declares no
 * injected fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentInClassPresenter_Factory implements Factory<StudentInClassPresenter> {
  private final Provider<StudentInClassContract.Model> mModelProvider;

  private final Provider<StudentInClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentInClassPresenter_Factory(
      Provider<StudentInClassContract.Model> mModelProvider,
      Provider<StudentInClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call queries all three providers and constructs a new presenter.
   */
  @Override
  public StudentInClassPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static StudentInClassPresenter_Factory create(
      Provider<StudentInClassContract.Model> mModelProvider,
      Provider<StudentInClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentInClassPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter directly from already resolved values, with no providers involved.
   */
  public static StudentInClassPresenter newInstance(
      StudentInClassContract.Model mModel,
      StudentInClassContract.View mBaseView,
      Application mApplication) {
    return new StudentInClassPresenter(mModel, mBaseView, mApplication);
  }
}
