/*
 * Builds SuppliesCompletePresenter instances for dependency injection from three providers: the
 * model, the view and the Application. get resolves each provider and constructs a new presenter
 * on every call. create only wraps the providers without resolving them, and newInstance
 * constructs directly from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesCompleteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesCompletePresenter_Factory implements Factory<SuppliesCompletePresenter> {
  private final Provider<SuppliesCompleteContract.Model> mModelProvider;

  private final Provider<SuppliesCompleteContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SuppliesCompletePresenter_Factory(
      Provider<SuppliesCompleteContract.Model> mModelProvider,
      Provider<SuppliesCompleteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: two get calls yield two presenters, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public SuppliesCompletePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SuppliesCompletePresenter_Factory create(
      Provider<SuppliesCompleteContract.Model> mModelProvider,
      Provider<SuppliesCompleteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SuppliesCompletePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static SuppliesCompletePresenter newInstance(
      SuppliesCompleteContract.Model mModel, SuppliesCompleteContract.View mBaseView, Application application) {
    return new SuppliesCompletePresenter(mModel, mBaseView, application);
  }
}
