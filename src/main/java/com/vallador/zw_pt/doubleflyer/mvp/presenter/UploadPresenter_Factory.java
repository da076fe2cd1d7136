/*
 * Builds UploadPresenter instances from four providers: model, view, Application and Gson. get
 * fetches one value from each on every call and passes them to newInstance, so each call creates a
 * new presenter whose constructor also configures the upload thread pool. create wraps the
 * providers in a factory, and newInstance constructs directly from given values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final Provider<UploadContract.Model> mModelProvider;

  private final Provider<UploadContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public UploadPresenter_Factory(
      Provider<UploadContract.Model> mModelProvider,
      Provider<UploadContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public UploadPresenter get() {
    // Provider order matches the constructor: model, view, application, Gson.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  public static UploadPresenter_Factory create(
      Provider<UploadContract.Model> mModelProvider,
      Provider<UploadContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new UploadPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Lets callers that already hold all four values skip the providers.
   */
  public static UploadPresenter newInstance(
      UploadContract.Model mModel,
      UploadContract.View mBaseView,
      Application mApplication,
      Gson mGson) {
    return new UploadPresenter(mModel, mBaseView, mApplication, mGson);
  }
}
