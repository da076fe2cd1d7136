/*
 * Builds UploadPhotoPresenter instances from four providers. get fetches the model, view,
 * Application and RxPermissions on each call and hands them to newInstance in constructor order,
 * so each call constructs a new presenter. create packages the providers into a factory, and
 * newInstance constructs a presenter from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoPresenter_Factory implements Factory<UploadPhotoPresenter> {
  private final Provider<UploadPhotoContract.Model> mModelProvider;

  private final Provider<UploadPhotoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the RxPermissions that the presenter uses when openImages requests camera and read
   * access.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public UploadPhotoPresenter_Factory(
      Provider<UploadPhotoContract.Model> mModelProvider,
      Provider<UploadPhotoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public UploadPhotoPresenter get() {
    // Each provider is queried once per call, in the order the constructor expects.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        rxPermissionsProvider.get());
  }

  public static UploadPhotoPresenter_Factory create(
      Provider<UploadPhotoContract.Model> mModelProvider,
      Provider<UploadPhotoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UploadPhotoPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  /**
   * Lets callers that already hold all four values build a presenter without providers.
   */
  public static UploadPhotoPresenter newInstance(
      UploadPhotoContract.Model mModel,
      UploadPhotoContract.View mBaseView,
      Application mApplication,
      RxPermissions rxPermissions) {
    return new UploadPhotoPresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
