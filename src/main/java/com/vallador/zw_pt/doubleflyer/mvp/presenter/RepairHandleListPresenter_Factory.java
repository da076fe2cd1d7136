/*
 * Dagger factory for RepairHandleListPresenter: it keeps the providers for the model, view and
 * application, and each get call draws one value from every provider to construct a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandleListPresenter_Factory implements Factory<RepairHandleListPresenter> {
  private final Provider<RepairHandleListContract.Model> mModelProvider;

  private final Provider<RepairHandleListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public RepairHandleListPresenter_Factory(
      Provider<RepairHandleListContract.Model> mModelProvider,
      Provider<RepairHandleListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairHandleListPresenter get() {
    // Each call reads all three providers at that moment and returns a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static RepairHandleListPresenter_Factory create(
      Provider<RepairHandleListContract.Model> mModelProvider,
      Provider<RepairHandleListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairHandleListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static RepairHandleListPresenter newInstance(RepairHandleListContract.Model mModel,
      RepairHandleListContract.View mBaseView, Application mApplication) {
    return new RepairHandleListPresenter(mModel, mBaseView, mApplication);
  }
}
