/*
 * Supplies OnlineAnswerPresenter instances through a provider-based Factory. It keeps providers
 * for the contract model, the contract view and the Application. Each get() asks all three for a
 * value and passes them to newInstance, so every call builds a new presenter unless the caller
 * caches the result. create wraps the three providers into a factory, and newInstance is the one
 * place the constructor is called, with arguments in model, view, Application order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerPresenter_Factory implements Factory<OnlineAnswerPresenter> {
  private final Provider<OnlineAnswerContract.Model> mModelProvider;

  private final Provider<OnlineAnswerContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OnlineAnswerPresenter_Factory(
      Provider<OnlineAnswerContract.Model> mModelProvider,
      Provider<OnlineAnswerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlineAnswerPresenter get() {
    // The providers are read at call time, not when the factory is built, so each presenter gets
    // whatever they return at that moment.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OnlineAnswerPresenter_Factory create(
      Provider<OnlineAnswerContract.Model> mModelProvider,
      Provider<OnlineAnswerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OnlineAnswerPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OnlineAnswerPresenter newInstance(
      OnlineAnswerContract.Model model, OnlineAnswerContract.View rootView, Application application) {
    return new OnlineAnswerPresenter(model, rootView, application);
  }
}
