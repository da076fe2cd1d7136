/*
 * Builds FeedbackPresenter instances from Providers for the model, the view and the Application.
 * create stores the providers in a new factory. get() asks each provider for a value on every call
 * and passes the three to newInstance. newInstance calls the presenter's constructor, so it can
 * also build a presenter directly from values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.Model> mModelProvider;

  private final Provider<FeedbackContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.Model> mModelProvider,
      Provider<FeedbackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContract.Model> mModelProvider,
      Provider<FeedbackContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static FeedbackPresenter newInstance(
      FeedbackContract.Model mModel,
      FeedbackContract.View mBaseView,
      Application mApplication) {
    return new FeedbackPresenter(mModel, mBaseView, mApplication);
  }
}
