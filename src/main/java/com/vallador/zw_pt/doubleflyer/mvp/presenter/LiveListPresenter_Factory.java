/*
 * Builds LiveListPresenter instances for Dagger's object graph. It keeps the model, view and
 * Application providers, reads them on each get() call, and builds a new presenter through
 * newInstance(). create() wraps providers into a factory, and newInstance() builds the presenter
 * directly from ready dependencies in model, view, application order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<LiveListContract.Model> mModelProvider;

  private final Provider<LiveListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveListPresenter_Factory(Provider<LiveListContract.Model> mModelProvider,
      Provider<LiveListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveListPresenter get() {
    // Each call returns a new presenter, with its paging state starting again at index 1.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LiveListPresenter_Factory create(Provider<LiveListContract.Model> mModelProvider,
      Provider<LiveListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static LiveListPresenter newInstance(LiveListContract.Model mModel,
      LiveListContract.View mBaseView, Application mApplication) {
    return new LiveListPresenter(mModel, mBaseView, mApplication);
  }
}
