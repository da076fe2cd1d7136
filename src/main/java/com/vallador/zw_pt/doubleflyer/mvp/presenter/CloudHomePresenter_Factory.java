/*
 * Builds CloudHomePresenter for Dagger from six providers: model, view, Application, Gson,
 * OwnThreadPool and RxPermissions. The providers are stored at construction. Each get() resolves
 * all six at call time and passes them in that order to newInstance, which invokes the presenter
 * constructor. The static create method builds the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudHomePresenter_Factory implements Factory<CloudHomePresenter> {
  private final Provider<CloudHomeContract.Model> mModelProvider;

  private final Provider<CloudHomeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CloudHomePresenter_Factory(
      Provider<CloudHomeContract.Model> mModelProvider,
      Provider<CloudHomeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider,
      Provider<OwnThreadPool> poolProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.poolProvider = poolProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public CloudHomePresenter get() {
    // Each call builds a new presenter and asks each of the six providers once. Whether the Gson,
    // pool and permission objects are shared between presenters depends only on the providers
    // passed in.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get(), poolProvider.get(), mRxPermissionsProvider.get());
  }

  public static CloudHomePresenter_Factory create(
      Provider<CloudHomeContract.Model> mModelProvider,
      Provider<CloudHomeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider,
      Provider<OwnThreadPool> poolProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new CloudHomePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider, poolProvider, mRxPermissionsProvider);
  }

  // Direct construction path; the parameter order must match the CloudHomePresenter constructor
  // exactly, because the values are passed through by position.
  public static CloudHomePresenter newInstance(CloudHomeContract.Model mModel,
      CloudHomeContract.View mBaseView, Application mApplication, Gson mGson,
      OwnThreadPool pool, RxPermissions mRxPermissions) {
    return new CloudHomePresenter(mModel, mBaseView, mApplication, mGson, pool, mRxPermissions);
  }
}
