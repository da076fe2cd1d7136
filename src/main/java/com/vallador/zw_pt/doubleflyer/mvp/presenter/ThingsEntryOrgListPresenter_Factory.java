/*
 * Builds ThingsEntryOrgListPresenter instances for Dagger. It keeps providers for the model, the
 * view and the Application, and get() pulls one value from each and hands them to newInstance.
 * newInstance calls the presenter's injected constructor, and create builds the factory from the
 * three providers. Nothing is cached, so every get() gives a fresh presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryOrgListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsEntryOrgListPresenter_Factory
    implements Factory<ThingsEntryOrgListPresenter> {
  private final Provider<ThingsEntryOrgListContract.Model> mModelProvider;

  private final Provider<ThingsEntryOrgListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsEntryOrgListPresenter_Factory(
      Provider<ThingsEntryOrgListContract.Model> mModelProvider,
      Provider<ThingsEntryOrgListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsEntryOrgListPresenter get() {
    // Asks each provider in turn, in the constructor's argument order, and builds a new presenter
    // from the results.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers in a new factory, exactly like the public constructor.
   */
  public static ThingsEntryOrgListPresenter_Factory create(
      Provider<ThingsEntryOrgListContract.Model> mModelProvider,
      Provider<ThingsEntryOrgListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsEntryOrgListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Calls the injected constructor directly with values already in hand, so no provider is
   * involved.
   */
  public static ThingsEntryOrgListPresenter newInstance(ThingsEntryOrgListContract.Model mModel,
      ThingsEntryOrgListContract.View mBaseView, Application application) {
    return new ThingsEntryOrgListPresenter(mModel, mBaseView, application);
  }
}
