/*
 * Dagger factory that builds ThingsInputHistoryDetailPresenter from three providers: one for the
 * model, one for the view and one for the Application. All of them go straight into the
 * presenter's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsInputHistoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsInputHistoryDetailPresenter_Factory
    implements Factory<ThingsInputHistoryDetailPresenter> {
  private final Provider<ThingsInputHistoryDetailContract.Model> mModelProvider;

  private final Provider<ThingsInputHistoryDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ThingsInputHistoryDetailPresenter_Factory(
      Provider<ThingsInputHistoryDetailContract.Model> mModelProvider,
      Provider<ThingsInputHistoryDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThingsInputHistoryDetailPresenter get() {
    // Each get() call asks every provider for a value and constructs a new presenter. This factory
    // keeps no instance between calls.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Only wraps the three providers without calling any of them. Values are fetched only when get()
   * runs.
   */
  public static ThingsInputHistoryDetailPresenter_Factory create(
      Provider<ThingsInputHistoryDetailContract.Model> mModelProvider,
      Provider<ThingsInputHistoryDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ThingsInputHistoryDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values and bypasses the providers. get() routes through here.
   */
  public static ThingsInputHistoryDetailPresenter newInstance(
      ThingsInputHistoryDetailContract.Model model,
      ThingsInputHistoryDetailContract.View rootView,
      Application application) {
    return new ThingsInputHistoryDetailPresenter(model, rootView, application);
  }
}
