/*
 * Creates StudentLeaveApprovePresenter instances for Dagger's Factory interface from providers for
 * the model, the view and the Application. get resolves all three providers when it is called and
 * passes the values to newInstance, which runs the injectable constructor. create just stores the
 * given providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeaveApprovePresenter_Factory implements Factory<StudentLeaveApprovePresenter> {
  private final Provider<IStudentLeaveApproveContract.IModel> mModelProvider;

  private final Provider<IStudentLeaveApproveContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentLeaveApprovePresenter_Factory(
      Provider<IStudentLeaveApproveContract.IModel> mModelProvider,
      Provider<IStudentLeaveApproveContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentLeaveApprovePresenter get() {
    // Every call resolves the providers again and returns a new presenter; nothing is cached here.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static StudentLeaveApprovePresenter_Factory create(
      Provider<IStudentLeaveApproveContract.IModel> mModelProvider,
      Provider<IStudentLeaveApproveContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentLeaveApprovePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter straight from given values, bypassing the providers.
   */
  public static StudentLeaveApprovePresenter newInstance(
      IStudentLeaveApproveContract.IModel model, IStudentLeaveApproveContract.IView rootView,
      Application application) {
    return new StudentLeaveApprovePresenter(model, rootView, application);
  }
}
