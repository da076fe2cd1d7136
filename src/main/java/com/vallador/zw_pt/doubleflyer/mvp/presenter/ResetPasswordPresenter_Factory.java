/*
 * Builds ResetPasswordPresenter instances for dependency injection. It keeps one provider for each
 * of the four constructor arguments (model, view, Gson, Application). Each get call reads every
 * provider once and forwards the values to newInstance. The static create method wraps the
 * providers, and newInstance calls the presenter constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordContract.Model> mModelProvider;

  private final Provider<ResetPasswordContract.View> mBaseViewProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetPasswordPresenter_Factory(
      Provider<ResetPasswordContract.Model> mModelProvider,
      Provider<ResetPasswordContract.View> mBaseViewProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Argument order must match the presenter constructor: model, view, Gson, Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordContract.Model> mModelProvider,
      Provider<ResetPasswordContract.View> mBaseViewProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetPasswordPresenter_Factory(mModelProvider, mBaseViewProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from ready values, with no providers involved.
   */
  public static ResetPasswordPresenter newInstance(ResetPasswordContract.Model mModel,
      ResetPasswordContract.View mBaseView, Gson mGson, Application mApplication) {
    return new ResetPasswordPresenter(mModel, mBaseView, mGson, mApplication);
  }
}
