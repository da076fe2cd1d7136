/*
 * Dagger factory that builds ForgotPasswordPresenter from four providers: model, view, Application
 * and Gson. get() reads each provider on every call and passes the values to newInstance, which
 * calls the injected constructor, so each call produces a separate presenter. create() only stores
 * the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordContract.Model> mModelProvider;

  private final Provider<ForgotPasswordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordContract.Model> mModelProvider,
      Provider<ForgotPasswordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The Gson instance is fetched on each call like the other three values and passed last,
    // matching the constructor's parameter order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordContract.Model> mModelProvider,
      Provider<ForgotPasswordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ForgotPasswordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  public static ForgotPasswordPresenter newInstance(ForgotPasswordContract.Model model,
      ForgotPasswordContract.View rootView, Application application, Gson gson) {
    return new ForgotPasswordPresenter(model, rootView, application, gson);
  }
}
