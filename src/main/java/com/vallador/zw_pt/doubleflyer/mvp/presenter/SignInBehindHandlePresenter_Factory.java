/*
 * Builds SignInBehindHandlePresenter from three injected providers. get() reads each provider and
 * forwards the values through newInstance, so the factory and direct construction share one
 * construction path.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInBehindHandlePresenter_Factory implements Factory<SignInBehindHandlePresenter> {
  private final Provider<SignInBehindHandleContract.Model> mModelProvider;

  private final Provider<SignInBehindHandleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInBehindHandlePresenter_Factory(
      Provider<SignInBehindHandleContract.Model> mModelProvider,
      Provider<SignInBehindHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInBehindHandlePresenter get() {
    // Every call creates a new presenter from the providers' current values.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SignInBehindHandlePresenter_Factory create(
      Provider<SignInBehindHandleContract.Model> mModelProvider,
      Provider<SignInBehindHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Static creation method that wraps the three providers in a new factory.
    return new SignInBehindHandlePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from ready values, without providers.
   */
  public static SignInBehindHandlePresenter newInstance(SignInBehindHandleContract.Model model,
      SignInBehindHandleContract.View rootView, Application mApplication) {
    return new SignInBehindHandlePresenter(model, rootView, mApplication);
  }
}
