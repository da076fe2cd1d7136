/*
 * Builds CopyToMinePresenter objects for Dagger. The constructor keeps three providers, and get()
 * asks each one for a value and passes the three values to newInstance. The static create and
 * newInstance methods offer the same two routes without first making a factory instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToMinePresenter_Factory implements Factory<CopyToMinePresenter> {
  private final Provider<CopyToMineContract.Model> mModelProvider;

  private final Provider<CopyToMineContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CopyToMinePresenter_Factory(
      Provider<CopyToMineContract.Model> mModelProvider,
      Provider<CopyToMineContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CopyToMinePresenter get() {
    // Each call reads all three providers again, so whether the model, view or application is
    // shared between presenters depends on how those providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CopyToMinePresenter_Factory create(
      Provider<CopyToMineContract.Model> mModelProvider,
      Provider<CopyToMineContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CopyToMinePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor, in the same model, view,
   * application order.
   */
  public static CopyToMinePresenter newInstance(CopyToMineContract.Model mModel,
      CopyToMineContract.View mBaseView, Application application) {
    return new CopyToMinePresenter(mModel, mBaseView, application);
  }
}
