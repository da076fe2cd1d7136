/*
 * Builds LiveDetailPresenter instances for Dagger's object graph. It stores the model, view and
 * Application providers, reads all three on each get() call, and passes them to the presenter
 * constructor through newInstance(). create() is a static way to wrap providers, and newInstance()
 * serves callers that already hold the dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider<LiveDetailContract.Model> mModelProvider;

  private final Provider<LiveDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveDetailPresenter_Factory(Provider<LiveDetailContract.Model> mModelProvider,
      Provider<LiveDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    // Providers are resolved here and not in the constructor, so the providers' own scopes decide
    // whether instances are shared.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static LiveDetailPresenter_Factory create(
      Provider<LiveDetailContract.Model> mModelProvider,
      Provider<LiveDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static LiveDetailPresenter newInstance(LiveDetailContract.Model mModel,
      LiveDetailContract.View mBaseView, Application mApplication) {
    return new LiveDetailPresenter(mModel, mBaseView, mApplication);
  }
}
