/*
 * Builds ThingsClaimListPresenter objects from three Providers. get asks each provider for a value
 * on every call and hands the values to the static newInstance, so every get constructs a new
 * presenter; the factory itself keeps no instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsClaimListPresenter_Factory implements Factory<ThingsClaimListPresenter> {
  private final Provider<ThingsClaimListContract.Model> mModelProvider;

  private final Provider<ThingsClaimListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsClaimListPresenter_Factory(Provider<ThingsClaimListContract.Model> mModelProvider,
      Provider<ThingsClaimListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsClaimListPresenter get() {
    // Arguments follow constructor order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ThingsClaimListPresenter_Factory create(
      Provider<ThingsClaimListContract.Model> mModelProvider,
      Provider<ThingsClaimListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsClaimListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ThingsClaimListPresenter newInstance(ThingsClaimListContract.Model mModel,
      ThingsClaimListContract.View mBaseView, Application application) {
    return new ThingsClaimListPresenter(mModel, mBaseView, application);
  }
}
