/*
 * Builds AllStudentScorePresenter for dependency injection. It keeps one provider for each
 * constructor argument: the model, the view and the Application. Each get() call resolves all
 * three providers and passes the values to the constructor through newInstance. The presenter
 * declares no injected fields, so construction is the whole build, and the static create method
 * lets callers wrap providers without resolving them yet.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllStudentScoresContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStudentScorePresenter_Factory implements Factory<AllStudentScorePresenter> {
  private final Provider<AllStudentScoresContract.Model> mModelProvider;

  private final Provider<AllStudentScoresContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AllStudentScorePresenter_Factory(
      Provider<AllStudentScoresContract.Model> mModelProvider,
      Provider<AllStudentScoresContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are resolved on each call, so the presenter's scope is decided outside this factory.
   */
  @Override
  public AllStudentScorePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Stores the providers; nothing is resolved until get() is called.
   */
  public static AllStudentScorePresenter_Factory create(
      Provider<AllStudentScoresContract.Model> mModelProvider,
      Provider<AllStudentScoresContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AllStudentScorePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructor call shared by get() and by callers that already hold the dependencies.
   */
  public static AllStudentScorePresenter newInstance(
      AllStudentScoresContract.Model mModel, AllStudentScoresContract.View mBaseView, Application mApplication) {
    return new AllStudentScorePresenter(mModel, mBaseView, mApplication);
  }
}
