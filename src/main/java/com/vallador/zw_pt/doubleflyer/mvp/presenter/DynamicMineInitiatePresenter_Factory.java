/*
 * Creates DynamicMineInitiatePresenter objects for Dagger. It keeps providers for the model, view
 * and Application. get() pulls one value from each, in that order, and passes them to newInstance,
 * which invokes the presenter's constructor. Each get() therefore returns a fresh presenter, while
 * the providers decide whether the model, view and Application themselves are shared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicMineInitiatePresenter_Factory implements Factory<DynamicMineInitiatePresenter> {
  private final Provider<DynamicMineInitiateContract.Model> mModelProvider;

  private final Provider<DynamicMineInitiateContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DynamicMineInitiatePresenter_Factory(
      Provider<DynamicMineInitiateContract.Model> mModelProvider,
      Provider<DynamicMineInitiateContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicMineInitiatePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same providers in the same order.
   */
  public static DynamicMineInitiatePresenter_Factory create(
      Provider<DynamicMineInitiateContract.Model> mModelProvider,
      Provider<DynamicMineInitiateContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DynamicMineInitiatePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Usable directly when the model, view and Application are already at hand, with no Provider
   * involved.
   */
  public static DynamicMineInitiatePresenter newInstance(DynamicMineInitiateContract.Model model,
      DynamicMineInitiateContract.View view, Application application) {
    return new DynamicMineInitiatePresenter(model, view, application);
  }
}
