/*
 * Dagger factory for VoteDetailsPresenter, which takes five dependencies: model, view,
 * Application, a Gson instance and an RxPermissions object. The providers are stored at
 * construction. get() resolves all five, in the same order as the presenter's constructor
 * parameters, and then builds the presenter through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteDetailsContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteDetailsPresenter_Factory implements Factory<VoteDetailsPresenter> {
  private final Provider<VoteDetailsContract.Model> mModelProvider;

  private final Provider<VoteDetailsContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public VoteDetailsPresenter_Factory(
      Provider<VoteDetailsContract.Model> mModelProvider,
      Provider<VoteDetailsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public VoteDetailsPresenter get() {
    // Each get() asks every provider again, so the Gson and RxPermissions values handed over are
    // whatever those providers return at that moment.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * This static entry point only wraps the providers, and no dependency is resolved until get()
   * runs.
   */
  public static VoteDetailsPresenter_Factory create(
      Provider<VoteDetailsContract.Model> mModelProvider,
      Provider<VoteDetailsContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new VoteDetailsPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        mApplicationProvider,
        mGsonProvider,
        rxPermissionsProvider);
  }

  /**
   * Lets callers build the presenter from values that are already resolved, without going through
   * the providers.
   */
  public static VoteDetailsPresenter newInstance(
      VoteDetailsContract.Model mModel,
      VoteDetailsContract.View mBaseView,
      Application mApplication,
      Gson mGson,
      RxPermissions rxPermissions) {
    return new VoteDetailsPresenter(
        mModel, mBaseView, mApplication, mGson, rxPermissions);
  }
}
