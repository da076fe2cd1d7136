/*
 * Builds FeedbackHasPresenter instances from three Providers: one for the model, one for the view
 * and one for the Application. create stores the providers in a new factory. Each get() asks every
 * provider for a value and passes the three values to newInstance. newInstance calls the
 * presenter's constructor, and it can also be called directly with ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHasPresenter_Factory implements Factory<FeedbackHasPresenter> {
  private final Provider<FeedbackHasContract.Model> mModelProvider;

  private final Provider<FeedbackHasContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackHasPresenter_Factory(
      Provider<FeedbackHasContract.Model> mModelProvider,
      Provider<FeedbackHasContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackHasPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FeedbackHasPresenter_Factory create(
      Provider<FeedbackHasContract.Model> mModelProvider,
      Provider<FeedbackHasContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is asked for a value until get() runs.
    return new FeedbackHasPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static FeedbackHasPresenter newInstance(
      FeedbackHasContract.Model mModel,
      FeedbackHasContract.View mBaseView,
      Application mApplication) {
    return new FeedbackHasPresenter(mModel, mBaseView, mApplication);
  }
}
