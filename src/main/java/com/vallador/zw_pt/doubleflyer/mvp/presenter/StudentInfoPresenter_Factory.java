/*
 * Creates StudentInfoPresenter instances for Dagger's Factory interface from three providers: the
 * model, the view and the Application. get resolves each provider when it is called and passes the
 * results to newInstance, which calls the injectable constructor. create only wraps the three
 * providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentInfoPresenter_Factory implements Factory<StudentInfoPresenter> {
  private final Provider<StudentInfoContract.Model> mModelProvider;

  private final Provider<StudentInfoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentInfoPresenter_Factory(
      Provider<StudentInfoContract.Model> mModelProvider,
      Provider<StudentInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentInfoPresenter get() {
    // Each call pulls fresh values from the providers and builds a new presenter; this factory
    // caches nothing.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static StudentInfoPresenter_Factory create(
      Provider<StudentInfoContract.Model> mModelProvider,
      Provider<StudentInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentInfoPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through any provider.
   */
  public static StudentInfoPresenter newInstance(
      StudentInfoContract.Model model, StudentInfoContract.View rootView,
      Application application) {
    return new StudentInfoPresenter(model, rootView, application);
  }
}
