/*
 * Dagger factory that builds ProcessEvaluationPresenter from three providers, for the model, the
 * view and the Application. create wraps the providers once. Each get() then pulls current values
 * from them and passes them through newInstance to the presenter constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessEvaluationPresenter_Factory implements Factory<ProcessEvaluationPresenter> {
  private final Provider<ProcessEvaluationContract.Model> mModelProvider;

  private final Provider<ProcessEvaluationContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessEvaluationPresenter_Factory(
      Provider<ProcessEvaluationContract.Model> mModelProvider,
      Provider<ProcessEvaluationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every provider is queried on each call, so each get() builds a separate presenter instance.
   */
  @Override
  public ProcessEvaluationPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ProcessEvaluationPresenter_Factory create(
      Provider<ProcessEvaluationContract.Model> mModelProvider,
      Provider<ProcessEvaluationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessEvaluationPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Calls the injectable constructor directly, for callers that already hold the three
   * dependencies.
   */
  public static ProcessEvaluationPresenter newInstance(
      ProcessEvaluationContract.Model mModel, ProcessEvaluationContract.View mBaseView, Application mApplication) {
    return new ProcessEvaluationPresenter(mModel, mBaseView, mApplication);
  }
}
