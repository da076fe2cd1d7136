/*
 * Builds DutyAddressListPresenter instances for Dagger. Each get() call takes one model, one view
 * and one Application from the providers and passes them to the constructor through newInstance,
 * with no later field injection. create wraps the three providers into a factory, and newInstance
 * constructs a presenter from values already in hand. Providers must be supplied in constructor
 * order: model, view, then Application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyAddressListPresenter_Factory
    implements Factory<DutyAddressListPresenter> {
  private final Provider<DutyAddressListContract.Model> mModelProvider;

  private final Provider<DutyAddressListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DutyAddressListPresenter_Factory(
      Provider<DutyAddressListContract.Model> mModelProvider,
      Provider<DutyAddressListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DutyAddressListPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static DutyAddressListPresenter_Factory create(
      Provider<DutyAddressListContract.Model> mModelProvider,
      Provider<DutyAddressListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DutyAddressListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static DutyAddressListPresenter newInstance(DutyAddressListContract.Model mModel,
      DutyAddressListContract.View mBaseView, Application mApplication) {
    return new DutyAddressListPresenter(mModel, mBaseView, mApplication);
  }
}
