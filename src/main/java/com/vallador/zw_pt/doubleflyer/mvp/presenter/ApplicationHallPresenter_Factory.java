/*
 * Dagger factory for ApplicationHallPresenter that keeps a provider for each of its four
 * constructor arguments. Each `get()` call pulls the model, view, Application and Gson from their
 * providers and builds a new presenter through `newInstance`. `create` wraps the providers for a
 * component, and `newInstance` builds a presenter from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationHallPresenter_Factory implements Factory<ApplicationHallPresenter> {
  private final Provider<ApplicationHallContract.Model> mModelProvider;

  private final Provider<ApplicationHallContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Gson is injected so the presenter can serialise the edited id list for the save request.
   */
  private final Provider<Gson> mGsonProvider;

  public ApplicationHallPresenter_Factory(
      Provider<ApplicationHallContract.Model> mModelProvider,
      Provider<ApplicationHallContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ApplicationHallPresenter get() {
    // Provider order must match the presenter constructor: model, view, Application, then Gson.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get());
  }

  public static ApplicationHallPresenter_Factory create(
      Provider<ApplicationHallContract.Model> mModelProvider,
      Provider<ApplicationHallContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    // Static entry point that a component uses to obtain this factory.
    return new ApplicationHallPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  public static ApplicationHallPresenter newInstance(
      ApplicationHallContract.Model model, ApplicationHallContract.View rootView, Application application, Gson gson) {
    // Builds the presenter directly, bypassing the providers.
    return new ApplicationHallPresenter(model, rootView, application, gson);
  }
}
