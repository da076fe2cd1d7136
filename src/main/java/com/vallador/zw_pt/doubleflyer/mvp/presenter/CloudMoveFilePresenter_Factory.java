/*
 * Dagger factory for CloudMoveFilePresenter. It holds four providers and, on each get(), pulls one
 * value from each and passes them to the constructor in model, view, application, Gson order.
 * create() wraps providers in a new factory; newInstance() calls the constructor directly for
 * callers that already hold the values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMoveFilePresenter_Factory implements Factory<CloudMoveFilePresenter> {
  /**
   * Providers are stored as given and not called until get().
   */
  private final Provider<CloudMoveFileContract.Model> mModelProvider;

  private final Provider<CloudMoveFileContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public CloudMoveFilePresenter_Factory(
      Provider<CloudMoveFileContract.Model> mModelProvider,
      Provider<CloudMoveFileContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CloudMoveFilePresenter get() {
    // Every call builds a new presenter, asking each provider again.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  public static CloudMoveFilePresenter_Factory create(
      Provider<CloudMoveFileContract.Model> mModelProvider,
      Provider<CloudMoveFileContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new CloudMoveFilePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the constructor.
   */
  public static CloudMoveFilePresenter newInstance(
      CloudMoveFileContract.Model model,
      CloudMoveFileContract.View rootView,
      Application application,
      Gson gson) {
    return new CloudMoveFilePresenter(model, rootView, application, gson);
  }
}
