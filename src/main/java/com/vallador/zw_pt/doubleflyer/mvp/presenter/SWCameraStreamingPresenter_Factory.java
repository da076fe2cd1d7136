/*
 * Creates SWCameraStreamingPresenter objects for dependency injection from four providers: model,
 * view, Application and RxPermissions. get() reads each provider afresh on every call and builds a
 * new presenter through newInstance. Whether one presenter is shared therefore depends on how the
 * factory is used, not on this class. create wraps existing providers in a factory, and
 * newInstance builds a presenter from ready values without any providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SWCameraStreamingPresenter_Factory implements Factory<SWCameraStreamingPresenter> {
  private final Provider<SWCameraStreamingContract.Model> mModelProvider;

  private final Provider<SWCameraStreamingContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SWCameraStreamingPresenter_Factory(
      Provider<SWCameraStreamingContract.Model> mModelProvider,
      Provider<SWCameraStreamingContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public SWCameraStreamingPresenter get() {
    // The four values are pulled in constructor order, one provider call each, for every presenter
    // built.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  public static SWCameraStreamingPresenter_Factory create(
      Provider<SWCameraStreamingContract.Model> mModelProvider,
      Provider<SWCameraStreamingContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SWCameraStreamingPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  public static SWCameraStreamingPresenter newInstance(SWCameraStreamingContract.Model mModel,
      SWCameraStreamingContract.View mBaseView, Application mApplication,
      RxPermissions rxPermissions) {
    return new SWCameraStreamingPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
