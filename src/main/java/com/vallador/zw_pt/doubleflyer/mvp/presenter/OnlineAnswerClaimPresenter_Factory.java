/*
 * Creates OnlineAnswerClaimPresenter for dependency injection from three providers: model, view
 * and Application. The constructor stores the providers. get() reads each provider once and passes
 * the results to newInstance, so every call returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerClaimContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerClaimPresenter_Factory implements Factory<OnlineAnswerClaimPresenter> {
  private final Provider<OnlineAnswerClaimContract.Model> mModelProvider;

  private final Provider<OnlineAnswerClaimContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OnlineAnswerClaimPresenter_Factory(
      Provider<OnlineAnswerClaimContract.Model> mModelProvider,
      Provider<OnlineAnswerClaimContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlineAnswerClaimPresenter get() {
    // Providers are read here, not when the factory is built, so each call uses the values they
    // supply at that moment.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same three providers.
   */
  public static OnlineAnswerClaimPresenter_Factory create(
      Provider<OnlineAnswerClaimContract.Model> mModelProvider,
      Provider<OnlineAnswerClaimContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OnlineAnswerClaimPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from concrete values without any provider.
   */
  public static OnlineAnswerClaimPresenter newInstance(OnlineAnswerClaimContract.Model model,
      OnlineAnswerClaimContract.View rootView, Application application) {
    return new OnlineAnswerClaimPresenter(model, rootView, application);
  }
}
