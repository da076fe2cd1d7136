package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RepairHandleHistoryPresenter. Every get() builds a new presenter; this class
 * does no caching for ActivityScope.
 */
public final class RepairHandleHistoryPresenter_Factory implements Factory<RepairHandleHistoryPresenter> {
  private final Provider<RepairHandleHistoryContract.Model> mModelProvider;

  private final Provider<RepairHandleHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairHandleHistoryPresenter_Factory(
      Provider<RepairHandleHistoryContract.Model> mModelProvider,
      Provider<RepairHandleHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairHandleHistoryPresenter get() {
    // Providers are resolved at each call, in the constructor's parameter order: model, view,
    // application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static RepairHandleHistoryPresenter_Factory create(
      Provider<RepairHandleHistoryContract.Model> mModelProvider,
      Provider<RepairHandleHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairHandleHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through providers.
   */
  public static RepairHandleHistoryPresenter newInstance(RepairHandleHistoryContract.Model mModel,
      RepairHandleHistoryContract.View mBaseView, Application mApplication) {
    return new RepairHandleHistoryPresenter(mModel, mBaseView, mApplication);
  }
}
