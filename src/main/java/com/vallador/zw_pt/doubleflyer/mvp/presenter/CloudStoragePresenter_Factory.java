package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudStoragePresenter_Factory implements Factory<CloudStoragePresenter> {
  private final Provider<CloudStorageContract.Model> mModelProvider;

  private final Provider<CloudStorageContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public CloudStoragePresenter_Factory(
      Provider<CloudStorageContract.Model> mModelProvider,
      Provider<CloudStorageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.poolProvider = poolProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Fetches all six values in constructor order, then delegates to newInstance, so get() and
   * direct construction build the presenter the same way.
   */
  @Override
  public CloudStoragePresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        poolProvider.get(),
        mGsonProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * Creates the factory without calling any provider.
   */
  public static CloudStoragePresenter_Factory create(
      Provider<CloudStorageContract.Model> mModelProvider,
      Provider<CloudStorageContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new CloudStoragePresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        mApplicationProvider,
        poolProvider,
        mGsonProvider,
        rxPermissionsProvider);
  }

  /**
   * Proxies {@link CloudStoragePresenter#CloudStoragePresenter(CloudStorageContract.Model,
   * CloudStorageContract.View, Application, OwnThreadPool, Gson, RxPermissions)}
   */
  public static CloudStoragePresenter newInstance(
      CloudStorageContract.Model model,
      CloudStorageContract.View rootView,
      Application application,
      OwnThreadPool pool,
      Gson gson,
      RxPermissions permissions) {
    // Arguments are passed through without checks or changes.
    return new CloudStoragePresenter(
        model, rootView, application, pool, gson, permissions);
  }
}
