/*
 * Builds LiveApplyPresenter instances for Dagger's object graph. The model, view, Application and
 * RxPermissions providers are kept as given and are only read inside get(), so every get() call
 * builds a new presenter from whatever the providers return at that moment. create() only wraps
 * providers in a factory, while newInstance() skips the providers and calls the presenter
 * constructor with the arguments in model, view, application, permissions order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveApplyPresenter_Factory implements Factory<LiveApplyPresenter> {
  private final Provider<LiveApplyContract.Model> mModelProvider;

  private final Provider<LiveApplyContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LiveApplyPresenter_Factory(Provider<LiveApplyContract.Model> mModelProvider,
      Provider<LiveApplyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public LiveApplyPresenter get() {
    // All four providers are read on each call, so a presenter obtained this way never shares
    // injected values it did not get from the providers.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  public static LiveApplyPresenter_Factory create(Provider<LiveApplyContract.Model> mModelProvider,
      Provider<LiveApplyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new LiveApplyPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  public static LiveApplyPresenter newInstance(LiveApplyContract.Model mModel,
      LiveApplyContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
    // Calls the presenter constructor, where the Application and RxPermissions are stored for
    // later permission and toast use.
    return new LiveApplyPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
