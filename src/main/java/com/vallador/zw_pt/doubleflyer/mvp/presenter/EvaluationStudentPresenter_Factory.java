/*
 * Builds EvaluationStudentPresenter through Dagger's Factory interface. It holds providers for the
 * model, the view and the Application. On each get it draws a value from each provider and passes
 * them to the constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationStudentPresenter_Factory implements Factory<EvaluationStudentPresenter> {
  private final Provider<EvaluationItemContract.Model> mModelProvider;

  private final Provider<EvaluationItemContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationStudentPresenter_Factory(
      Provider<EvaluationItemContract.Model> mModelProvider,
      Provider<EvaluationItemContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluationStudentPresenter get() {
    // Each call constructs a new presenter from fresh provider values.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static EvaluationStudentPresenter_Factory create(
      Provider<EvaluationItemContract.Model> mModelProvider,
      Provider<EvaluationItemContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationStudentPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter directly from ready values, without going through providers.
   */
  public static EvaluationStudentPresenter newInstance(
      EvaluationItemContract.Model model,
      EvaluationItemContract.View rootView,
      Application application) {
    return new EvaluationStudentPresenter(model, rootView, application);
  }
}
