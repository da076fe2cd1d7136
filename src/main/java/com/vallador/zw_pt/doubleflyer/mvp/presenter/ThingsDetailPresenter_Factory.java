/*
 * Creates ThingsDetailPresenter objects from three Providers. get pulls a model, a view and an
 * application from them on each call and hands them to the static newInstance, which calls the
 * constructor. Every get therefore returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsDetailPresenter_Factory implements Factory<ThingsDetailPresenter> {
  private final Provider<ThingsDetailContract.Model> mModelProvider;

  private final Provider<ThingsDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ThingsDetailPresenter_Factory(Provider<ThingsDetailContract.Model> mModelProvider,
      Provider<ThingsDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThingsDetailPresenter get() {
    // Nothing is cached here; each call asks all three providers again.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ThingsDetailPresenter_Factory create(Provider<ThingsDetailContract.Model> mModelProvider,
      Provider<ThingsDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ThingsDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ThingsDetailPresenter newInstance(ThingsDetailContract.Model mModel,
      ThingsDetailContract.View mBaseView, Application mApplication) {
    return new ThingsDetailPresenter(mModel, mBaseView, mApplication);
  }
}
