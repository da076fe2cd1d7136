/*
 * Builds ThingsClaimClassPresenter instances for Dagger by passing the model, view and Application
 * from their providers straight to the constructor. The presenter has no injected fields, so no
 * members injector runs. create wraps the three providers, and newInstance builds a presenter from
 * values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsClaimClassPresenter_Factory implements Factory<ThingsClaimClassPresenter> {
  private final Provider<ThingsClaimClassContract.Model> mModelProvider;

  private final Provider<ThingsClaimClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ThingsClaimClassPresenter_Factory(
      Provider<ThingsClaimClassContract.Model> mModelProvider,
      Provider<ThingsClaimClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThingsClaimClassPresenter get() {
    // Returns a new presenter on each call; any single instance per activity comes from how this
    // factory's provider is bound.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ThingsClaimClassPresenter_Factory create(
      Provider<ThingsClaimClassContract.Model> mModelProvider,
      Provider<ThingsClaimClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ThingsClaimClassPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ThingsClaimClassPresenter newInstance(
      ThingsClaimClassContract.Model model,
      ThingsClaimClassContract.View mBaseView,
      Application mApplication) {
    return new ThingsClaimClassPresenter(model, mBaseView, mApplication);
  }
}
