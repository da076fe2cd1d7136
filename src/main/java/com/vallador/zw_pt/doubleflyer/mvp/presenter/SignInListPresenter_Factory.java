/*
 * Dagger factory for SignInListPresenter that holds providers for the model, view and Application.
 * Each get() call pulls one value from each provider and passes them to the constructor, so every
 * call yields a new presenter. create only wraps the three providers, and newInstance is the
 * static path that calls the constructor directly with ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInListPresenter_Factory implements Factory<SignInListPresenter> {
  private final Provider<SignInListContract.Model> mModelProvider;

  private final Provider<SignInListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInListPresenter_Factory(
      Provider<SignInListContract.Model> mModelProvider,
      Provider<SignInListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read in constructor-argument order: model, view, then Application.
   */
  @Override
  public SignInListPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SignInListPresenter_Factory create(
      Provider<SignInListContract.Model> mModelProvider,
      Provider<SignInListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static SignInListPresenter newInstance(SignInListContract.Model model,
      SignInListContract.View rootView, Application application) {
    return new SignInListPresenter(model, rootView, application);
  }
}
