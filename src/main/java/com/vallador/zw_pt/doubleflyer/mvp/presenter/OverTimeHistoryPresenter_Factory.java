/*
 * Builds OverTimeHistoryPresenter instances for Dagger. Each call to get() asks the three stored
 * providers for a model, a view and the Application, then passes them through newInstance to the
 * presenter's constructor. create() only stores the providers, and nothing is kept between calls,
 * so whether the same presenter comes back depends on the providers or the component that uses
 * this factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeHistoryPresenter_Factory implements Factory<OverTimeHistoryPresenter> {
  private final Provider<OverTimeHistoryContract.Model> mModelProvider;

  private final Provider<OverTimeHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimeHistoryPresenter_Factory(Provider<OverTimeHistoryContract.Model> mModelProvider,
      Provider<OverTimeHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimeHistoryPresenter get() {
    // Arguments are fetched in the order the constructor declares them.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimeHistoryPresenter_Factory create(
      Provider<OverTimeHistoryContract.Model> mModelProvider,
      Provider<OverTimeHistoryContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimeHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimeHistoryPresenter newInstance(OverTimeHistoryContract.Model mModel,
      OverTimeHistoryContract.View mBaseView, Application application) {
    return new OverTimeHistoryPresenter(mModel, mBaseView, application);
  }
}
