/*
 * Dagger factory for the fragment-scoped RepairPresenter. Each get call reads the model, view and
 * application providers and constructs a new presenter. The static create and newInstance build
 * the factory or the presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  private final Provider<RepairContract.Model> mModelProvider;

  private final Provider<RepairContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public RepairPresenter_Factory(Provider<RepairContract.Model> mModelProvider,
      Provider<RepairContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepairPresenter get() {
    // No field injection follows, since RepairPresenter receives all its dependencies through its
    // constructor.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static RepairPresenter_Factory create(Provider<RepairContract.Model> mModelProvider,
      Provider<RepairContract.View> mBaseViewProvider, Provider<Application> applicationProvider) {
    return new RepairPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the three dependencies.
   */
  public static RepairPresenter newInstance(RepairContract.Model model, RepairContract.View rootView,
      Application application) {
    return new RepairPresenter(model, rootView, application);
  }
}
