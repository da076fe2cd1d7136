/*
 * Builds VoteSingleOrMorePresenter for Dagger. The factory keeps one Provider per constructor
 * argument, and get() pulls a value from each of them on every call and passes them through
 * newInstance, so each get() creates a new presenter. create wraps four providers into a factory,
 * while newInstance builds a presenter directly from values that are already available. The
 * argument order (model, view, Application, Gson) must match the presenter's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteSingleOrMoreContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteSingleOrMorePresenter_Factory
    implements Factory<VoteSingleOrMorePresenter> {
  private final Provider<VoteSingleOrMoreContract.Model> mModelProvider;

  private final Provider<VoteSingleOrMoreContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public VoteSingleOrMorePresenter_Factory(
      Provider<VoteSingleOrMoreContract.Model> mModelProvider,
      Provider<VoteSingleOrMoreContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public VoteSingleOrMorePresenter get() {
    // Providers are resolved when get() is called, not when the factory is made.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  public static VoteSingleOrMorePresenter_Factory create(
      Provider<VoteSingleOrMoreContract.Model> mModelProvider,
      Provider<VoteSingleOrMoreContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new VoteSingleOrMorePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  public static VoteSingleOrMorePresenter newInstance(
      VoteSingleOrMoreContract.Model model,
      VoteSingleOrMoreContract.View view,
      Application application,
      Gson gson) {
    return new VoteSingleOrMorePresenter(model, view, application, gson);
  }
}
