/*
 * Supplies SignInBehindNewHandlePresenter objects through Dagger's Factory interface. The
 * constructor stores Providers for the model, the view and the Application, and get() resolves all
 * three on every call. It then passes them to newInstance, which runs the presenter's injected
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInBehindNewHandlePresenter_Factory implements Factory<SignInBehindNewHandlePresenter> {
  private final Provider<SignInBehindNewHandleContract.Model> mModelProvider;

  private final Provider<SignInBehindNewHandleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInBehindNewHandlePresenter_Factory(
      Provider<SignInBehindNewHandleContract.Model> mModelProvider,
      Provider<SignInBehindNewHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInBehindNewHandlePresenter get() {
    // No instance is cached here; each call builds a new presenter from freshly resolved provider
    // values, in model, view, application order.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SignInBehindNewHandlePresenter_Factory create(
      Provider<SignInBehindNewHandleContract.Model> mModelProvider,
      Provider<SignInBehindNewHandleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInBehindNewHandlePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * This static entry point takes values that are already resolved, so the presenter can be built
   * without wrapping them in Providers.
   */
  public static SignInBehindNewHandlePresenter newInstance(
      SignInBehindNewHandleContract.Model mModel,
      SignInBehindNewHandleContract.View mBaseView,
      Application mApplication) {
    return new SignInBehindNewHandlePresenter(
        mModel, mBaseView, mApplication);
  }
}
