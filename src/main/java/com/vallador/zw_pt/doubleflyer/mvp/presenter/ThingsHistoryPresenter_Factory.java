/*
 * Dagger factory that builds ThingsHistoryPresenter from providers for the model, the view and the
 * application. get asks each provider for a value at call time and constructs a new presenter on
 * every call. create wraps the providers into a factory, and newInstance calls the injected
 * constructor directly with values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link ThingsHistoryPresenter}
 *
 */
public final class ThingsHistoryPresenter_Factory implements Factory<ThingsHistoryPresenter> {
  /**
   * The providers themselves are held rather than their values, so each get call resolves them
   * again.
   */
  private final Provider<ThingsHistoryContract.Model> mModelProvider;

  private final Provider<ThingsHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsHistoryPresenter_Factory(
      Provider<ThingsHistoryContract.Model> mModelProvider,
      Provider<ThingsHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsHistoryPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ThingsHistoryPresenter_Factory create(
      Provider<ThingsHistoryContract.Model> mModelProvider,
      Provider<ThingsHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsHistoryPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ThingsHistoryPresenter newInstance(
      ThingsHistoryContract.Model mModel,
      ThingsHistoryContract.View mBaseView,
      Application application) {
    return new ThingsHistoryPresenter(mModel, mBaseView, application);
  }
}
