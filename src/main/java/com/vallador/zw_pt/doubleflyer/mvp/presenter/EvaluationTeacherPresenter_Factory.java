/*
 * Builds EvaluationTeacherPresenter through Dagger's Factory interface. It keeps providers for the
 * model, the view and the Application. On each get it takes one value from each provider and
 * passes them to the presenter's constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationTeacherPresenter_Factory
    implements Factory<EvaluationTeacherPresenter> {
  private final Provider<EvaluationStudentContract.Model> mModelProvider;

  private final Provider<EvaluationStudentContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationTeacherPresenter_Factory(
      Provider<EvaluationStudentContract.Model> mModelProvider,
      Provider<EvaluationStudentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluationTeacherPresenter get() {
    // Each call constructs a new presenter from fresh provider values.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static EvaluationTeacherPresenter_Factory create(
      Provider<EvaluationStudentContract.Model> mModelProvider,
      Provider<EvaluationStudentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationTeacherPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter directly from ready values, without going through providers.
   */
  public static EvaluationTeacherPresenter newInstance(
      EvaluationStudentContract.Model model,
      EvaluationStudentContract.View rootView,
      Application application) {
    return new EvaluationTeacherPresenter(model, rootView, application);
  }
}
