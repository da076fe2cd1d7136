/*
 * Builds FeedbackHistoryPresenter instances from Providers for the model, the view and the
 * Application. create only stores the three providers. get() asks each provider for a fresh value
 * on every call and passes them to newInstance. newInstance calls the presenter's constructor with
 * exactly those values, so it can be used directly when the dependencies are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_Factory implements Factory<FeedbackHistoryPresenter> {
  private final Provider<FeedbackHistoryContract.Model> mModelProvider;

  private final Provider<FeedbackHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackHistoryPresenter_Factory(
      Provider<FeedbackHistoryContract.Model> mModelProvider,
      Provider<FeedbackHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackHistoryPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static FeedbackHistoryPresenter_Factory create(
      Provider<FeedbackHistoryContract.Model> mModelProvider,
      Provider<FeedbackHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackHistoryPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static FeedbackHistoryPresenter newInstance(
      FeedbackHistoryContract.Model mModel,
      FeedbackHistoryContract.View mBaseView,
      Application application) {
    return new FeedbackHistoryPresenter(mModel, mBaseView, application);
  }
}
