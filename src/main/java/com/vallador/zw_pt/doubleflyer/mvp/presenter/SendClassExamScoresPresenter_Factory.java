/*
 * Builds SendClassExamScoresPresenter from three injected providers. get() reads each provider and
 * passes the values through newInstance to the constructor, so the factory and direct construction
 * share one path.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SendClassExamScoresContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendClassExamScoresPresenter_Factory implements Factory<SendClassExamScoresPresenter> {
  private final Provider<SendClassExamScoresContract.Model> mModelProvider;

  private final Provider<SendClassExamScoresContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SendClassExamScoresPresenter_Factory(
      Provider<SendClassExamScoresContract.Model> mModelProvider,
      Provider<SendClassExamScoresContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendClassExamScoresPresenter get() {
    // Every call produces a fresh presenter built from the providers' current values.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SendClassExamScoresPresenter_Factory create(
      Provider<SendClassExamScoresContract.Model> mModelProvider,
      Provider<SendClassExamScoresContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Static creation method that wraps the three providers in a new factory.
    return new SendClassExamScoresPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter from ready values, without providers.
   */
  public static SendClassExamScoresPresenter newInstance(SendClassExamScoresContract.Model model,
      SendClassExamScoresContract.View rootView, Application mApplication) {
    return new SendClassExamScoresPresenter(model, rootView, mApplication);
  }
}
