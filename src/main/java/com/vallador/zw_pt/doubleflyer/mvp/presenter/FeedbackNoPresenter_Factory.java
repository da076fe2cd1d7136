/*
 * Builds FeedbackNoPresenter instances from Providers for the model, the view and the Application.
 * create only stores the three providers. get() asks each provider for a value on every call and
 * passes them to newInstance. newInstance calls the presenter's constructor, so callers that
 * already hold the dependencies can skip the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackNoPresenter_Factory implements Factory<FeedbackNoPresenter> {
  private final Provider<FeedbackNoContract.Model> mModelProvider;

  private final Provider<FeedbackNoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackNoPresenter_Factory(
      Provider<FeedbackNoContract.Model> mModelProvider,
      Provider<FeedbackNoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackNoPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FeedbackNoPresenter_Factory create(
      Provider<FeedbackNoContract.Model> mModelProvider,
      Provider<FeedbackNoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackNoPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static FeedbackNoPresenter newInstance(
      FeedbackNoContract.Model mModel,
      FeedbackNoContract.View mBaseView,
      Application mApplication) {
    return new FeedbackNoPresenter(mModel, mBaseView, mApplication);
  }
}
