/*
 * Dagger factory for RepairDepartPresenter: it stores the providers for the model, view and
 * application, and each get call pulls one value from every provider and constructs a new
 * presenter from them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairDepartPresenter_Factory implements Factory<RepairDepartPresenter> {
  private final Provider<RepairDepartContract.Model> mModelProvider;

  private final Provider<RepairDepartContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only; nothing is resolved until get is called.
   */
  public RepairDepartPresenter_Factory(
      Provider<RepairDepartContract.Model> mModelProvider,
      Provider<RepairDepartContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairDepartPresenter get() {
    // Provider values are fetched at call time, so each presenter receives whatever the providers
    // return at that moment.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static RepairDepartPresenter_Factory create(
      Provider<RepairDepartContract.Model> mModelProvider,
      Provider<RepairDepartContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairDepartPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through providers.
   */
  public static RepairDepartPresenter newInstance(RepairDepartContract.Model mModel,
      RepairDepartContract.View mBaseView, Application mApplication) {
    return new RepairDepartPresenter(mModel, mBaseView, mApplication);
  }
}
