/*
 * Builds RepairHistoryPresenter instances for dependency injection from three providers: the
 * contract model, the contract view and the Application. get() asks every provider for a value on
 * each call and passes them in that order to newInstance, which calls the @Inject constructor.
 * create is a static shortcut for the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHistoryPresenter_Factory implements Factory<RepairHistoryPresenter> {
  private final Provider<RepairHistoryContract.Model> mModelProvider;

  private final Provider<RepairHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairHistoryPresenter_Factory(
      Provider<RepairHistoryContract.Model> mModelProvider,
      Provider<RepairHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairHistoryPresenter get() {
    // Each call returns a new presenter; nothing here caches it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static RepairHistoryPresenter_Factory create(
      Provider<RepairHistoryContract.Model> mModelProvider,
      Provider<RepairHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static RepairHistoryPresenter newInstance(
      RepairHistoryContract.Model model, RepairHistoryContract.View rootView, Application application) {
    // Arguments go to the constructor in model, view, application order, matching its signature.
    return new RepairHistoryPresenter(model, rootView, application);
  }
}
