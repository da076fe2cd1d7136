/*
 * Builds ScoresSmsStatusPresenter from three injected providers. get() asks each provider for its
 * current value and passes the three values through newInstance to the presenter constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoresSmsStatusPresenter_Factory implements Factory<ScoresSmsStatusPresenter> {
  private final Provider<ScoresSmsStatusContract.Model> mModelProvider;

  private final Provider<ScoresSmsStatusContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ScoresSmsStatusPresenter_Factory(
      Provider<ScoresSmsStatusContract.Model> mModelProvider,
      Provider<ScoresSmsStatusContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoresSmsStatusPresenter get() {
    // Every call constructs a new presenter and does not cache it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static ScoresSmsStatusPresenter_Factory create(
      Provider<ScoresSmsStatusContract.Model> mModelProvider,
      Provider<ScoresSmsStatusContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ScoresSmsStatusPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from ready values, with no providers involved.
   */
  public static ScoresSmsStatusPresenter newInstance(ScoresSmsStatusContract.Model model,
      ScoresSmsStatusContract.View rootView, Application application) {
    return new ScoresSmsStatusPresenter(model, rootView, application);
  }
}
