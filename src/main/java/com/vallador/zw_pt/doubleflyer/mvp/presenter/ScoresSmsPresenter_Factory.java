/*
 * Supplies ScoresSmsPresenter for dependency injection from providers of the model, view and
 * application. Each get call reads all three providers and builds a new presenter through
 * newInstance. create wraps the providers in a new factory, and newInstance can also be called
 * directly with the values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoresSmsPresenter_Factory implements Factory<ScoresSmsPresenter> {
  private final Provider<ScoresSmsContract.Model> mModelProvider;

  private final Provider<ScoresSmsContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScoresSmsPresenter_Factory(Provider<ScoresSmsContract.Model> mModelProvider,
      Provider<ScoresSmsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoresSmsPresenter get() {
    // The providers are read on every call, so each presenter receives whatever values they return
    // at that moment.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ScoresSmsPresenter_Factory create(
      Provider<ScoresSmsContract.Model> mModelProvider,
      Provider<ScoresSmsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScoresSmsPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ScoresSmsPresenter newInstance(ScoresSmsContract.Model model,
      ScoresSmsContract.View rootView, Application application) {
    return new ScoresSmsPresenter(model, rootView, application);
  }
}
