/*
 * Creates EvaluateAllClassPresenter instances from three providers. There is no field injection
 * step, so get is simply newInstance applied to fresh provider values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateAllClassPresenter_Factory
    implements Factory<EvaluateAllClassPresenter> {
  private final Provider<EvaluateAllClassContract.Model> mModelProvider;

  private final Provider<EvaluateAllClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluateAllClassPresenter_Factory(
      Provider<EvaluateAllClassContract.Model> mModelProvider,
      Provider<EvaluateAllClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluateAllClassPresenter get() {
    // Each call asks every provider again and builds a new presenter; reuse depends on how the
    // component scopes this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static EvaluateAllClassPresenter_Factory create(
      Provider<EvaluateAllClassContract.Model> mModelProvider,
      Provider<EvaluateAllClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluateAllClassPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Usable without providers, when the model, view and Application are already at hand.
   */
  public static EvaluateAllClassPresenter newInstance(
      EvaluateAllClassContract.Model model,
      EvaluateAllClassContract.View rootView,
      Application mApplication) {
    return new EvaluateAllClassPresenter(model, rootView, mApplication);
  }
}
