/*
 * Dagger factory for AboutUsPresenter that stores providers for the model, the view and the
 * Application. It resolves them only when get runs, and asks them again on every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract.Model> mModelProvider;

  private final Provider<AboutUsContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> mModelProvider,
      Provider<AboutUsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static creation hook that only stores the providers, so building the factory resolves nothing.
   */
  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> mModelProvider,
      Provider<AboutUsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter straight from already-resolved dependencies, bypassing the providers.
   */
  public static AboutUsPresenter newInstance(AboutUsContract.Model mModel,
      AboutUsContract.View mBaseView, Application mApplication) {
    return new AboutUsPresenter(mModel, mBaseView, mApplication);
  }
}
