/*
 * Supplies OnlineAnsweredPresenter instances through a provider-based Factory built from providers
 * for the contract model, the contract view and the Application. get() reads one value from each
 * provider on every call and passes them to newInstance, so each call constructs a separate
 * presenter. create is a static wrapper around the constructor. newInstance calls the presenter
 * constructor directly with model, view and Application in that order, so it can also be used
 * without providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnsweredContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnsweredPresenter_Factory implements Factory<OnlineAnsweredPresenter> {
  private final Provider<OnlineAnsweredContract.Model> mModelProvider;

  private final Provider<OnlineAnsweredContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OnlineAnsweredPresenter_Factory(
      Provider<OnlineAnsweredContract.Model> mModelProvider,
      Provider<OnlineAnsweredContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlineAnsweredPresenter get() {
    // Provider values are fetched per call, in the same order as the constructor's parameters.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OnlineAnsweredPresenter_Factory create(
      Provider<OnlineAnsweredContract.Model> mModelProvider,
      Provider<OnlineAnsweredContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OnlineAnsweredPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OnlineAnsweredPresenter newInstance(
      OnlineAnsweredContract.Model model, OnlineAnsweredContract.View rootView, Application application) {
    return new OnlineAnsweredPresenter(model, rootView, application);
  }
}
