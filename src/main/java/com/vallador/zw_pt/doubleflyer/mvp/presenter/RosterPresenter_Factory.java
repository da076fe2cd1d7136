/*
 * Builds RosterPresenter instances for dependency injection from three providers: model, view and
 * Application. get() asks every provider again on each call and constructs a new presenter through
 * newInstance, so the factory itself keeps no presenter. create is the static entry point that
 * wraps existing providers, and newInstance builds a presenter straight from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RosterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RosterPresenter_Factory implements Factory<RosterPresenter> {
  private final Provider<RosterContract.Model> mModelProvider;

  private final Provider<RosterContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public RosterPresenter_Factory(
      Provider<RosterContract.Model> mModelProvider,
      Provider<RosterContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RosterPresenter get() {
    // Provider values are pulled in constructor order (model, view, Application), one provider
    // call each.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static RosterPresenter_Factory create(
      Provider<RosterContract.Model> mModelProvider,
      Provider<RosterContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new RosterPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static RosterPresenter newInstance(RosterContract.Model mModel, RosterContract.View mBaseView,
      Application application) {
    return new RosterPresenter(mModel, mBaseView, application);
  }
}
