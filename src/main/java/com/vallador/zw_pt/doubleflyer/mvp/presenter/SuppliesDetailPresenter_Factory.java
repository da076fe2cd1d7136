/*
 * Builds SuppliesDetailPresenter instances for dependency injection from providers of the model,
 * the view and the Application. get resolves all three providers and constructs a new presenter on
 * every call. create only stores the providers, and newInstance constructs from values already
 * resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesDetailPresenter_Factory implements Factory<SuppliesDetailPresenter> {
  private final Provider<SuppliesDetailContract.Model> mModelProvider;

  private final Provider<SuppliesDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SuppliesDetailPresenter_Factory(
      Provider<SuppliesDetailContract.Model> mModelProvider,
      Provider<SuppliesDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is reused between calls: each get resolves the providers again and returns a separate
   * presenter.
   */
  @Override
  public SuppliesDetailPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SuppliesDetailPresenter_Factory create(
      Provider<SuppliesDetailContract.Model> mModelProvider,
      Provider<SuppliesDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SuppliesDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static SuppliesDetailPresenter newInstance(
      SuppliesDetailContract.Model mModel, SuppliesDetailContract.View mBaseView, Application application) {
    return new SuppliesDetailPresenter(mModel, mBaseView, application);
  }
}
