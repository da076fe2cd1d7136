/*
 * Supplies CopyToPersonPresenter objects to Dagger by pulling a model, a view and an Application
 * from the three stored providers and handing them to the presenter constructor through
 * newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToPersonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToPersonPresenter_Factory implements Factory<CopyToPersonPresenter> {
  private final Provider<CopyToPersonContract.Model> mModelProvider;

  private final Provider<CopyToPersonContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CopyToPersonPresenter_Factory(
      Provider<CopyToPersonContract.Model> mModelProvider,
      Provider<CopyToPersonContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CopyToPersonPresenter get() {
    // Providers are queried on every get(), in model, view, application order, so a new presenter
    // is built each time unless the caller caches it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for callers that need a factory
   * built from bare providers.
   */
  public static CopyToPersonPresenter_Factory create(
      Provider<CopyToPersonContract.Model> mModelProvider,
      Provider<CopyToPersonContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CopyToPersonPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CopyToPersonPresenter newInstance(CopyToPersonContract.Model mModel,
      CopyToPersonContract.View mBaseView, Application application) {
    return new CopyToPersonPresenter(mModel, mBaseView, application);
  }
}
