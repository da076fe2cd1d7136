/*
 * Builds CloudFileDetailsPresenter for Dagger from three providers: model, view and Application.
 * Each get() resolves every provider when it is called and hands the values to newInstance, which
 * runs the constructor. The static create method builds the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudFileDetailsPresenter_Factory implements Factory<CloudFileDetailsPresenter> {
  private final Provider<CloudFileDetailsContract.Model> mModelProvider;

  private final Provider<CloudFileDetailsContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public CloudFileDetailsPresenter_Factory(
      Provider<CloudFileDetailsContract.Model> mModelProvider,
      Provider<CloudFileDetailsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloudFileDetailsPresenter get() {
    // Every call constructs a new presenter and asks each provider once, in constructor parameter
    // order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static CloudFileDetailsPresenter_Factory create(
      Provider<CloudFileDetailsContract.Model> mModelProvider,
      Provider<CloudFileDetailsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new CloudFileDetailsPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  // Direct construction path; the argument order matches the presenter constructor: model, view,
  // application.
  public static CloudFileDetailsPresenter newInstance(CloudFileDetailsContract.Model mModel,
      CloudFileDetailsContract.View mBaseView, Application mApplication) {
    return new CloudFileDetailsPresenter(mModel, mBaseView, mApplication);
  }
}
