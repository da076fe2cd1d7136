/*
 * Creates SuppliesPresenter instances for dependency injection from a model provider and a view
 * provider. get resolves both providers and builds a new presenter on each call. create wraps the
 * providers without resolving them, and newInstance builds from values already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesPresenter_Factory implements Factory<SuppliesPresenter> {
  private final Provider<SuppliesContract.Model> mModelProvider;

  private final Provider<SuppliesContract.View> mBaseViewProvider;

  public SuppliesPresenter_Factory(
      Provider<SuppliesContract.Model> mModelProvider,
      Provider<SuppliesContract.View> mBaseViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
  }

  @Override
  public SuppliesPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get());
  }

  public static SuppliesPresenter_Factory create(
      Provider<SuppliesContract.Model> mModelProvider,
      Provider<SuppliesContract.View> mBaseViewProvider) {
    return new SuppliesPresenter_Factory(mModelProvider, mBaseViewProvider);
  }

  public static SuppliesPresenter newInstance(
      SuppliesContract.Model mModel, SuppliesContract.View mBaseView) {
    return new SuppliesPresenter(mModel, mBaseView);
  }
}
