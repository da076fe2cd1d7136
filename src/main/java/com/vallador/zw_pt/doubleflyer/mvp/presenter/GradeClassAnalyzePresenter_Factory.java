/*
 * Dagger factory for the presenter. get() pulls the model, view and Application from their
 * providers on every call and passes them to newInstance, so each get() builds a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassAnalyzeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeClassAnalyzePresenter_Factory implements Factory<GradeClassAnalyzePresenter> {
  private final Provider<GradeClassAnalyzeContract.Model> mModelProvider;
  private final Provider<GradeClassAnalyzeContract.View> mBaseViewProvider;
  private final Provider<Application> applicationProvider;


  public GradeClassAnalyzePresenter_Factory(
      Provider<GradeClassAnalyzeContract.Model> mModelProvider,
      Provider<GradeClassAnalyzeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {

    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GradeClassAnalyzePresenter get() {
    // The providers are read in constructor order: model, view, then application.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GradeClassAnalyzePresenter_Factory create(
      Provider<GradeClassAnalyzeContract.Model> mModelProvider,
      Provider<GradeClassAnalyzeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GradeClassAnalyzePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Calls the presenter's injected constructor directly with ready values, so no providers are
   * needed.
   */
  public static GradeClassAnalyzePresenter newInstance(
      GradeClassAnalyzeContract.Model mModel,
      GradeClassAnalyzeContract.View mBaseView,
      Application application) {
    return new GradeClassAnalyzePresenter(mModel, mBaseView, application);
  }


}
