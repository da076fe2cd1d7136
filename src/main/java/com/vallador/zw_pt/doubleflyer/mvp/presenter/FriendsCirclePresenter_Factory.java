/*
 * Dagger factory for FriendsCirclePresenter. It keeps providers for the model, the view and the
 * Application. get() pulls one value from each provider and passes them to newInstance, which
 * calls the presenter's injected constructor. create builds the factory from the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsCirclePresenter_Factory implements Factory<FriendsCirclePresenter> {
  private final Provider<FriendsCircleContract.Model> mModelProvider;

  private final Provider<FriendsCircleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendsCirclePresenter_Factory(Provider<FriendsCircleContract.Model> mModelProvider,
      Provider<FriendsCircleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FriendsCirclePresenter get() {
    // Each call pulls fresh values from the providers and builds a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FriendsCirclePresenter_Factory create(
      Provider<FriendsCircleContract.Model> mModelProvider,
      Provider<FriendsCircleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new FriendsCirclePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static FriendsCirclePresenter newInstance(FriendsCircleContract.Model mModel,
      FriendsCircleContract.View mBaseView, Application mApplication) {
    return new FriendsCirclePresenter(mModel, mBaseView, mApplication);
  }
}
