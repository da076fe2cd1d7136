/*
 * Builds SuppliesHandOverPresenter instances for dependency injection from providers of the model,
 * the view and the Application. get resolves each provider and constructs a new presenter on every
 * call. create only wraps the providers, and newInstance constructs from values that are already
 * resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesHandOverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesHandOverPresenter_Factory implements Factory<SuppliesHandOverPresenter> {
  private final Provider<SuppliesHandOverContract.Model> mModelProvider;

  private final Provider<SuppliesHandOverContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SuppliesHandOverPresenter_Factory(
      Provider<SuppliesHandOverContract.Model> mModelProvider,
      Provider<SuppliesHandOverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching: every call resolves all three providers again and returns a new presenter.
   */
  @Override
  public SuppliesHandOverPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SuppliesHandOverPresenter_Factory create(
      Provider<SuppliesHandOverContract.Model> mModelProvider,
      Provider<SuppliesHandOverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SuppliesHandOverPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static SuppliesHandOverPresenter newInstance(
      SuppliesHandOverContract.Model mModel, SuppliesHandOverContract.View mBaseView, Application application) {
    return new SuppliesHandOverPresenter(mModel, mBaseView, application);
  }
}
