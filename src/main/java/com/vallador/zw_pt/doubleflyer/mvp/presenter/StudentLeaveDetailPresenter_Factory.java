/*
 * Builds StudentLeaveDetailPresenter instances for Dagger. get pulls the model, view and
 * Application from the three providers and passes them to newInstance, which calls the injected
 * constructor. create wraps a set of providers in a new factory, and newInstance builds a
 * presenter from values that are already resolved. get does no caching itself: each call
 * constructs a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeaveDetailPresenter_Factory implements Factory<StudentLeaveDetailPresenter> {
  /**
   * The providers are only asked for values when get runs, not when the factory is built.
   */
  private final Provider<IStudentLeaveDetailContract.IModel> mModelProvider;

  private final Provider<IStudentLeaveDetailContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentLeaveDetailPresenter_Factory(
      Provider<IStudentLeaveDetailContract.IModel> mModelProvider,
      Provider<IStudentLeaveDetailContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentLeaveDetailPresenter get() {
    // Arguments follow the constructor order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static StudentLeaveDetailPresenter_Factory create(
      Provider<IStudentLeaveDetailContract.IModel> mModelProvider,
      Provider<IStudentLeaveDetailContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentLeaveDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static StudentLeaveDetailPresenter newInstance(
      IStudentLeaveDetailContract.IModel model,
      IStudentLeaveDetailContract.IView view,
      Application application) {
    return new StudentLeaveDetailPresenter(model, view, application);
  }
}
