/*
 * Dagger-style factory for GradeClassPresenter that holds providers for the model, view and
 * application. On each get it takes one value from each provider and passes them, in that order,
 * to the presenter's constructor. create wraps the three providers in a new factory, and
 * newInstance builds a presenter directly from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeClassPresenter_Factory implements Factory<GradeClassPresenter> {
  private final Provider<GradeClassContract.Model> mModelProvider;

  private final Provider<GradeClassContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GradeClassPresenter_Factory(
      Provider<GradeClassContract.Model> mModelProvider,
      Provider<GradeClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GradeClassPresenter get() {
    // Every provider is asked anew on each call, so any sharing of the model or view comes from
    // the providers' own scoping.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GradeClassPresenter_Factory create(
      Provider<GradeClassContract.Model> mModelProvider,
      Provider<GradeClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GradeClassPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static GradeClassPresenter newInstance(
      GradeClassContract.Model model, GradeClassContract.View view, Application application) {
    return new GradeClassPresenter(model, view, application);
  }
}
