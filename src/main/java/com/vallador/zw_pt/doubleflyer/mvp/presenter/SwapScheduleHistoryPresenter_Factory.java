/*
 * Dagger factory for SwapScheduleHistoryPresenter. It holds providers for the model, view and
 * application, and each get() pulls fresh values from them to build a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapScheduleHistoryPresenter_Factory
    implements Factory<SwapScheduleHistoryPresenter> {
  private final Provider<SwapScheduleHistoryContract.Model> mModelProvider;

  private final Provider<SwapScheduleHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SwapScheduleHistoryPresenter_Factory(
      Provider<SwapScheduleHistoryContract.Model> mModelProvider,
      Provider<SwapScheduleHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SwapScheduleHistoryPresenter get() {
    // A new presenter is built on every call. Any reuse, such as activity scoping, has to come
    // from whatever holds this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers in a factory without calling them; nothing is resolved until get().
   */
  public static SwapScheduleHistoryPresenter_Factory create(
      Provider<SwapScheduleHistoryContract.Model> mModelProvider,
      Provider<SwapScheduleHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SwapScheduleHistoryPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, without providers.
   */
  public static SwapScheduleHistoryPresenter newInstance(
      SwapScheduleHistoryContract.Model model,
      SwapScheduleHistoryContract.View rootView,
      Application application) {
    return new SwapScheduleHistoryPresenter(model, rootView, application);
  }
}
