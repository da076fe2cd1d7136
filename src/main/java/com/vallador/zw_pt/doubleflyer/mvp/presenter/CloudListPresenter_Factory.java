/*
 * Builds CloudListPresenter for Dagger from three providers: model, view and Application. Each
 * get() resolves every provider at that moment and constructs a new presenter through newInstance.
 * The static create method builds the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudListPresenter_Factory implements Factory<CloudListPresenter> {
  private final Provider<CloudListContract.Model> mModelProvider;

  private final Provider<CloudListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public CloudListPresenter_Factory(Provider<CloudListContract.Model> mModelProvider,
      Provider<CloudListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloudListPresenter get() {
    // Every call returns a new presenter; the providers are asked once each, in constructor order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static CloudListPresenter_Factory create(Provider<CloudListContract.Model> mModelProvider,
      Provider<CloudListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new CloudListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  // Direct construction path; the argument order matches the presenter constructor: model, view,
  // application.
  public static CloudListPresenter newInstance(CloudListContract.Model mModel,
      CloudListContract.View mBaseView, Application mApplication) {
    return new CloudListPresenter(mModel, mBaseView, mApplication);
  }
}
