/*
 * Builds OverTimeAllHistoryPresenter instances for dependency injection from three providers: the
 * contract model, the contract view and the Application. Either get() pulls a value from each
 * provider at that moment and passes them to newInstance, or callers use the static create and
 * newInstance helpers directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAllHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeAllHistoryPresenter_Factory
    implements Factory<OverTimeAllHistoryPresenter> {
  /**
   * Each provider is queried on every get(), so whether presenters share a model, view or
   * Application depends on how these providers were bound.
   */
  private final Provider<OverTimeAllHistoryContract.Model> mModelProvider;

  private final Provider<OverTimeAllHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimeAllHistoryPresenter_Factory(
      Provider<OverTimeAllHistoryContract.Model> mModelProvider,
      Provider<OverTimeAllHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimeAllHistoryPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimeAllHistoryPresenter_Factory create(
      Provider<OverTimeAllHistoryContract.Model> mModelProvider,
      Provider<OverTimeAllHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimeAllHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimeAllHistoryPresenter newInstance(OverTimeAllHistoryContract.Model mModel,
      OverTimeAllHistoryContract.View mBaseView, Application application) {
    return new OverTimeAllHistoryPresenter(mModel, mBaseView, application);
  }
}
