/*
 * Supplies OutsideSignPresenter instances through a provider-based Factory holding providers for
 * the contract model, the contract view and the Application. Each get() pulls one value from each
 * provider and hands them to newInstance, which builds a new presenter every time. create packages
 * the three providers into a factory. newInstance is the direct constructor path, with arguments
 * in model, view, Application order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OutsideSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutsideSignPresenter_Factory implements Factory<OutsideSignPresenter> {
  private final Provider<OutsideSignContract.Model> mModelProvider;

  private final Provider<OutsideSignContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OutsideSignPresenter_Factory(
      Provider<OutsideSignContract.Model> mModelProvider,
      Provider<OutsideSignContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutsideSignPresenter get() {
    // Values are requested from the providers on every call, not stored, so each presenter
    // receives the providers' current results.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OutsideSignPresenter_Factory create(
      Provider<OutsideSignContract.Model> mModelProvider,
      Provider<OutsideSignContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OutsideSignPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OutsideSignPresenter newInstance(
      OutsideSignContract.Model model, OutsideSignContract.View rootView, Application application) {
    return new OutsideSignPresenter(model, rootView, application);
  }
}
