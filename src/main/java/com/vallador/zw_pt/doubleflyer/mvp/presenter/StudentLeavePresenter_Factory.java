/*
 * Builds StudentLeavePresenter instances for Dagger. get asks the model, view and Application
 * providers for values and passes them to newInstance, which calls the injected constructor.
 * create wraps a set of providers in a new factory, and newInstance builds a presenter from values
 * that are already resolved. get does no caching, so each call makes a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeavePresenter_Factory implements Factory<StudentLeavePresenter> {
  /**
   * Held unresolved; get asks each provider for a value on every call.
   */
  private final Provider<IStudentLeaveContract.IModel> mModelProvider;

  private final Provider<IStudentLeaveContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentLeavePresenter_Factory(
      Provider<IStudentLeaveContract.IModel> mModelProvider,
      Provider<IStudentLeaveContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentLeavePresenter get() {
    // Arguments follow the constructor order: model, rootView, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static StudentLeavePresenter_Factory create(
      Provider<IStudentLeaveContract.IModel> mModelProvider,
      Provider<IStudentLeaveContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentLeavePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static StudentLeavePresenter newInstance(
      IStudentLeaveContract.IModel model,
      IStudentLeaveContract.IView rootView,
      Application application) {
    return new StudentLeavePresenter(model, rootView, application);
  }
}
