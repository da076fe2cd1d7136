/*
 * Dagger factory for HelpCenterPresenter. Each get reads the model, view and application providers
 * and passes them to the presenter's constructor, building a new instance every time. create wraps
 * the providers and newInstance builds directly from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private final Provider<HelpCenterContract.Model> mModelProvider;

  private final Provider<HelpCenterContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpCenterPresenter_Factory(
      Provider<HelpCenterContract.Model> mModelProvider,
      Provider<HelpCenterContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpCenterPresenter get() {
    // Each of the three providers is read once per call.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static HelpCenterPresenter_Factory create(
      Provider<HelpCenterContract.Model> mModelProvider,
      Provider<HelpCenterContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpCenterPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Needs no providers, so it can build a presenter from values already in hand.
   */
  public static HelpCenterPresenter newInstance(
      HelpCenterContract.Model mModel,
      HelpCenterContract.View mBaseView,
      Application mApplication) {
    return new HelpCenterPresenter(mModel, mBaseView, mApplication);
  }
}
