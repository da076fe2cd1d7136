package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OnlineAnswerAllPresenter. Each get() resolves all three providers again and returns
 * a new presenter; nothing is cached here.
 */
public final class OnlineAnswerAllPresenter_Factory implements Factory<OnlineAnswerAllPresenter> {
  private final Provider<OnlineAnswerAllContract.Model> mModelProvider;

  private final Provider<OnlineAnswerAllContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OnlineAnswerAllPresenter_Factory(
      Provider<OnlineAnswerAllContract.Model> mModelProvider,
      Provider<OnlineAnswerAllContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlineAnswerAllPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers. They are first used when get() is called.
   */
  public static OnlineAnswerAllPresenter_Factory create(
      Provider<OnlineAnswerAllContract.Model> mModelProvider,
      Provider<OnlineAnswerAllContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OnlineAnswerAllPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter directly from resolved values, bypassing the providers.
   */
  public static OnlineAnswerAllPresenter newInstance(OnlineAnswerAllContract.Model model,
      OnlineAnswerAllContract.View rootView, Application application) {
    return new OnlineAnswerAllPresenter(model, rootView, application);
  }
}
