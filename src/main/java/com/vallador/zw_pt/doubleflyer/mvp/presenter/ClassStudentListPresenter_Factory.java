/*
 * Builds ClassStudentListPresenter for Dagger from three providers: model, view and Application.
 * Each get() asks every provider for a value at that moment and passes the values to the
 * constructor through newInstance. The static create method builds the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassStudentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassStudentListPresenter_Factory implements Factory<ClassStudentListPresenter> {
  private final Provider<ClassStudentListContract.Model> mModelProvider;

  private final Provider<ClassStudentListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassStudentListPresenter_Factory(
      Provider<ClassStudentListContract.Model> mModelProvider,
      Provider<ClassStudentListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassStudentListPresenter get() {
    // Every call constructs a new presenter and asks each provider once, in constructor parameter
    // order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ClassStudentListPresenter_Factory create(
      Provider<ClassStudentListContract.Model> mModelProvider,
      Provider<ClassStudentListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassStudentListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  // Direct construction path; the argument order matches the presenter constructor: model, view,
  // application.
  public static ClassStudentListPresenter newInstance(ClassStudentListContract.Model mModel,
      ClassStudentListContract.View mBaseView, Application mApplication) {
    return new ClassStudentListPresenter(mModel, mBaseView, mApplication);
  }
}
