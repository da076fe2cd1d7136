/*
 * Builds ThingsEntryListPresenter instances for Dagger. The constructor keeps three providers, for
 * the model, the view and the Application. Each get() call pulls one value from each provider and
 * passes them to newInstance, which calls the injected constructor. create is the static way to
 * build the factory from the same three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsEntryListPresenter_Factory
    implements Factory<ThingsEntryListPresenter> {
  private final Provider<ThingsEntryListContract.Model> mModelProvider;

  private final Provider<ThingsEntryListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsEntryListPresenter_Factory(
      Provider<ThingsEntryListContract.Model> mModelProvider,
      Provider<ThingsEntryListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsEntryListPresenter get() {
    // Each call builds a new presenter and asks each provider again, in the constructor's argument
    // order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no caching of its own.
   */
  public static ThingsEntryListPresenter_Factory create(
      Provider<ThingsEntryListContract.Model> mModelProvider,
      Provider<ThingsEntryListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsEntryListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Passes the arguments straight to the presenter's injected constructor, in the same order.
   */
  public static ThingsEntryListPresenter newInstance(ThingsEntryListContract.Model mModel,
      ThingsEntryListContract.View mBaseView, Application application) {
    return new ThingsEntryListPresenter(mModel, mBaseView, application);
  }
}
