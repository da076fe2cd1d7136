/*
 * Implements Dagger's Factory for AddressListParentPresenter. It holds providers for the model,
 * view and Application, and each get call takes a value from each provider and builds a new
 * presenter through newInstance. create wraps providers into a factory, while newInstance takes
 * ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListParentPresenter_Factory
    implements Factory<AddressListParentPresenter> {
  private final Provider<AddressListParentContract.Model> mModelProvider;

  private final Provider<AddressListParentContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListParentPresenter_Factory(
      Provider<AddressListParentContract.Model> mModelProvider,
      Provider<AddressListParentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressListParentPresenter get() {
    // Providers are read on every call, and the factory itself keeps no presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AddressListParentPresenter_Factory create(
      Provider<AddressListParentContract.Model> mModelProvider,
      Provider<AddressListParentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressListParentPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static AddressListParentPresenter newInstance(AddressListParentContract.Model mModel,
      AddressListParentContract.View mBaseView, Application mApplication) {
    return new AddressListParentPresenter(mModel, mBaseView, mApplication);
  }
}
