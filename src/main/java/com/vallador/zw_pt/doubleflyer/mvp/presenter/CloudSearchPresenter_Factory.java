/*
 * Builds a CloudSearchPresenter from four providers. get() asks each provider for a value at call
 * time, not when the factory is made, and passes the values to the constructor in the order model,
 * view, application, Gson. Any scoping or reuse of those objects is therefore decided by the
 * providers, not by this factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSearchPresenter_Factory implements Factory<CloudSearchPresenter> {
  private final Provider<CloudSearchContract.Model> mModelProvider;

  private final Provider<CloudSearchContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public CloudSearchPresenter_Factory(
      Provider<CloudSearchContract.Model> mModelProvider,
      Provider<CloudSearchContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Each call makes a new presenter from whatever the providers return at that moment.
   */
  @Override
  public CloudSearchPresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the four providers and does not call
   * them.
   */
  public static CloudSearchPresenter_Factory create(
      Provider<CloudSearchContract.Model> mModelProvider,
      Provider<CloudSearchContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new CloudSearchPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /** Proxies {@link CloudSearchPresenter#CloudSearchPresenter(CloudSearchContract.Model, CloudSearchContract.View, Application, Gson)} */
  public static CloudSearchPresenter newInstance(
      CloudSearchContract.Model model,
      CloudSearchContract.View rootView,
      Application application,
      Gson gson) {
    // Performs no checks on its arguments; they are passed straight to the constructor.
    return new CloudSearchPresenter(model, rootView, application, gson);
  }
}
