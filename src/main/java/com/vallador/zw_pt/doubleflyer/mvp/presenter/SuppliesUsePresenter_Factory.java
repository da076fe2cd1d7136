/*
 * Builds SuppliesUsePresenter instances for Dagger from three providers, one each for the model,
 * the view and the application. create wraps the providers in a factory. get draws a value from
 * each provider and passes all three to newInstance, which calls the presenter's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesUseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesUsePresenter_Factory implements Factory<SuppliesUsePresenter> {
  private final Provider<SuppliesUseContract.Model> mModelProvider;

  private final Provider<SuppliesUseContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SuppliesUsePresenter_Factory(
      Provider<SuppliesUseContract.Model> mModelProvider,
      Provider<SuppliesUseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuppliesUsePresenter get() {
    // Each call asks every provider again and builds a new presenter. The arguments follow the
    // constructor's order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SuppliesUsePresenter_Factory create(
      Provider<SuppliesUseContract.Model> mModelProvider,
      Provider<SuppliesUseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SuppliesUsePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies and need no providers.
   */
  public static SuppliesUsePresenter newInstance(SuppliesUseContract.Model model,
      SuppliesUseContract.View rootView, Application application) {
    return new SuppliesUsePresenter(model, rootView, application);
  }
}
