/*
 * Builds SignInBehindListPresenter objects for Dagger's Factory interface. The constructor keeps
 * three Providers: one for the model, one for the view and one for the Application. Each get()
 * call pulls one value from every provider and passes all three to newInstance, which runs the
 * presenter constructor. create() is a static shortcut to the same constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInBehindListPresenter_Factory implements Factory<SignInBehindListPresenter> {
  private final Provider<SignInBehindListContract.Model> mModelProvider;

  private final Provider<SignInBehindListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInBehindListPresenter_Factory(
      Provider<SignInBehindListContract.Model> mModelProvider,
      Provider<SignInBehindListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInBehindListPresenter get() {
    // The factory caches nothing, so each call asks every provider again and returns a new
    // presenter, with arguments in model, view, application order.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SignInBehindListPresenter_Factory create(
      Provider<SignInBehindListContract.Model> mModelProvider,
      Provider<SignInBehindListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInBehindListPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static SignInBehindListPresenter newInstance(
      SignInBehindListContract.Model mModel,
      SignInBehindListContract.View mBaseView,
      Application mApplication) {
    return new SignInBehindListPresenter(
        mModel, mBaseView, mApplication);
  }
}
