/*
 * Supplies WaitRepairPresenter instances to the dependency graph: it holds one provider for each
 * constructor argument and, on every get, pulls a value from each and builds a new presenter.
 * create wraps the three providers, and newInstance constructs directly from values that are
 * already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitRepairPresenter_Factory implements Factory<WaitRepairPresenter> {
  private final Provider<WaitRepairContract.Model> mModelProvider;

  private final Provider<WaitRepairContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitRepairPresenter_Factory(Provider<WaitRepairContract.Model> mModelProvider,
      Provider<WaitRepairContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new presenter on each call; the factory itself keeps no instance.
   */
  @Override
  public WaitRepairPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WaitRepairPresenter_Factory create(Provider<WaitRepairContract.Model> mModelProvider,
      Provider<WaitRepairContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitRepairPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static WaitRepairPresenter newInstance(WaitRepairContract.Model mModel,
      WaitRepairContract.View mBaseView, Application application) {
    return new WaitRepairPresenter(mModel, mBaseView, application);
  }
}
