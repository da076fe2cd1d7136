/*
 * Dagger-style factory for GradeDetailPresenter that stores providers for the model, view and
 * application. get draws one value from each provider per call and passes them, in that order, to
 * newInstance, which calls the presenter's constructor. create only wraps the three providers in a
 * new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeDetailPresenter_Factory implements Factory<GradeDetailPresenter> {
  private final Provider<GradeDetailContract.Model> mModelProvider;

  private final Provider<GradeDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GradeDetailPresenter_Factory(
      Provider<GradeDetailContract.Model> mModelProvider,
      Provider<GradeDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GradeDetailPresenter get() {
    // Providers are queried on every call, so any sharing of the model or view comes from their
    // own scoping, not from this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GradeDetailPresenter_Factory create(
      Provider<GradeDetailContract.Model> mModelProvider,
      Provider<GradeDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GradeDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static GradeDetailPresenter newInstance(
      GradeDetailContract.Model model, GradeDetailContract.View view, Application application) {
    return new GradeDetailPresenter(model, view, application);
  }
}
