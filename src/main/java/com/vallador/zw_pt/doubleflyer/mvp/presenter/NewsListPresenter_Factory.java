/*
 * Creates NewsListPresenter instances for Dagger. It stores providers for the model, view and
 * Application, and each get() takes one value from every provider and passes them through
 * newInstance to the injected constructor. create is the static way to build the factory, and
 * newInstance lets callers make a presenter directly from ready objects in the same argument
 * order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsListContract.Model> mModelProvider;

  private final Provider<NewsListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsListPresenter_Factory(
      Provider<NewsListContract.Model> mModelProvider,
      Provider<NewsListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Every call queries the providers again and returns a newly constructed presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> mModelProvider,
      Provider<NewsListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static NewsListPresenter newInstance(
      NewsListContract.Model mModel, NewsListContract.View mBaseView, Application mApplication) {
    return new NewsListPresenter(mModel, mBaseView, mApplication);
  }
}
