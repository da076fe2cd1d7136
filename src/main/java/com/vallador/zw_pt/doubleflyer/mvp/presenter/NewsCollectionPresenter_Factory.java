/*
 * Creates NewsCollectionPresenter instances for Dagger. It holds providers for the model, view and
 * Application, and get() pulls one value from each and hands them to the injected constructor
 * through newInstance. The static create builds the factory, and newInstance lets callers
 * construct the presenter directly from ready objects, in the same model, view, Application order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCollectionPresenter_Factory implements Factory<NewsCollectionPresenter> {
  private final Provider<NewsCollectionContract.Model> mModelProvider;

  private final Provider<NewsCollectionContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NewsCollectionPresenter_Factory(
      Provider<NewsCollectionContract.Model> mModelProvider,
      Provider<NewsCollectionContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsCollectionPresenter get() {
    // Queries all three providers on each call, so every get() builds a new presenter from their
    // current values.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static NewsCollectionPresenter_Factory create(
      Provider<NewsCollectionContract.Model> mModelProvider,
      Provider<NewsCollectionContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NewsCollectionPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static NewsCollectionPresenter newInstance(
      NewsCollectionContract.Model mModel,
      NewsCollectionContract.View mBaseView,
      Application application) {
    return new NewsCollectionPresenter(mModel, mBaseView, application);
  }
}
