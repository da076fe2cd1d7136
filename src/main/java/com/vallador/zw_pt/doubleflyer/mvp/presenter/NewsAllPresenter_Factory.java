/*
 * Creates NewsAllPresenter instances for Dagger. The factory keeps providers for the model, view
 * and Application, and each get() pulls one value from every provider and passes them through
 * newInstance to the presenter's injected constructor. create is the static way to build the
 * factory, and newInstance can be called directly with ready objects.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAllPresenter_Factory implements Factory<NewsAllPresenter> {
  private final Provider<NewsAllContract.Model> mModelProvider;

  private final Provider<NewsAllContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsAllPresenter_Factory(
      Provider<NewsAllContract.Model> mModelProvider,
      Provider<NewsAllContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsAllPresenter get() {
    // Each call asks the providers again, so each get() constructs a new presenter from whatever
    // they supply.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static NewsAllPresenter_Factory create(
      Provider<NewsAllContract.Model> mModelProvider,
      Provider<NewsAllContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsAllPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static NewsAllPresenter newInstance(
      NewsAllContract.Model mModel, NewsAllContract.View mBaseView, Application mApplication) {
    return new NewsAllPresenter(mModel, mBaseView, mApplication);
  }
}
