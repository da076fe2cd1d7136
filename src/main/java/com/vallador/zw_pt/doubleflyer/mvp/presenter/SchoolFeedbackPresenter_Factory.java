/*
 * Dagger factory for SchoolFeedbackPresenter. Each get() resolves a model, view and Application
 * from its providers and hands them to newInstance, which calls the constructor. create wraps
 * three providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never a presenter, so each get() yields a new presenter.
 */
public final class SchoolFeedbackPresenter_Factory implements Factory<SchoolFeedbackPresenter> {
  private final Provider<SchoolFeedbackContract.Model> mModelProvider;

  private final Provider<SchoolFeedbackContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolFeedbackPresenter_Factory(
      Provider<SchoolFeedbackContract.Model> mModelProvider,
      Provider<SchoolFeedbackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SchoolFeedbackPresenter get() {
    // Resolves the dependencies in constructor order: model, view, then Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static helper that builds the factory from the three providers.
   */
  public static SchoolFeedbackPresenter_Factory create(
      Provider<SchoolFeedbackContract.Model> mModelProvider,
      Provider<SchoolFeedbackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolFeedbackPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Creates the presenter directly from resolved values, bypassing the providers.
   */
  public static SchoolFeedbackPresenter newInstance(SchoolFeedbackContract.Model mModel,
      SchoolFeedbackContract.View mBaseView, Application mApplication) {
    return new SchoolFeedbackPresenter(mModel, mBaseView, mApplication);
  }
}
