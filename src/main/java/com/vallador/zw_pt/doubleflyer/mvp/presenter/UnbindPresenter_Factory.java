/*
 * Builds UnbindPresenter instances from three providers. get fetches a model, view and Application
 * from the providers on each call and passes them to newInstance, so every call yields a new
 * presenter. create wraps the providers in a factory, and newInstance builds one presenter from
 * ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindPresenter_Factory implements Factory<UnbindPresenter> {
  private final Provider<UnbindContract.Model> mModelProvider;

  private final Provider<UnbindContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public UnbindPresenter_Factory(
      Provider<UnbindContract.Model> mModelProvider,
      Provider<UnbindContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnbindPresenter get() {
    // Provider order matches the constructor's parameter order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static UnbindPresenter_Factory create(
      Provider<UnbindContract.Model> mModelProvider,
      Provider<UnbindContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new UnbindPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers.
   */
  public static UnbindPresenter newInstance(
      UnbindContract.Model mModel, UnbindContract.View mBaseView, Application mApplication) {
    return new UnbindPresenter(mModel, mBaseView, mApplication);
  }
}
