/*
 * Supplies OverTimeAdminDetailPresenter instances through a provider-based Factory that holds
 * providers for the contract model, the contract view and the Application. get() reads one value
 * from each provider per call and passes them to newInstance, so each call yields a new presenter.
 * create builds the factory from the three providers. newInstance invokes the presenter
 * constructor directly in model, view, Application order, for callers that already have the
 * values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAdminDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeAdminDetailPresenter_Factory implements Factory<OverTimeAdminDetailPresenter> {
  private final Provider<OverTimeAdminDetailContract.Model> mModelProvider;

  private final Provider<OverTimeAdminDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimeAdminDetailPresenter_Factory(
      Provider<OverTimeAdminDetailContract.Model> mModelProvider,
      Provider<OverTimeAdminDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimeAdminDetailPresenter get() {
    // All three providers are queried on each get(), and nothing from earlier calls is reused.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimeAdminDetailPresenter_Factory create(
      Provider<OverTimeAdminDetailContract.Model> mModelProvider,
      Provider<OverTimeAdminDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimeAdminDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimeAdminDetailPresenter newInstance(
      OverTimeAdminDetailContract.Model model, OverTimeAdminDetailContract.View rootView, Application application) {
    return new OverTimeAdminDetailPresenter(model, rootView, application);
  }
}
