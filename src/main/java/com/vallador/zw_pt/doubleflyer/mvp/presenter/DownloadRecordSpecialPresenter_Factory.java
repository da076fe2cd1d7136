/*
 * Builds DownloadRecordSpecialPresenter instances for Dagger. On every call, get() takes one
 * model, one view and one Application from their providers and passes them straight to the
 * constructor through newInstance. No fields are injected afterwards, so the constructor is the
 * only place dependencies enter. create wraps the three providers into a factory, and newInstance
 * constructs a presenter directly from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRecordSpecialPresenter_Factory
    implements Factory<DownloadRecordSpecialPresenter> {
  private final Provider<DownloadRecordSpecialContract.Model> mModelProvider;

  private final Provider<DownloadRecordSpecialContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadRecordSpecialPresenter_Factory(
      Provider<DownloadRecordSpecialContract.Model> mModelProvider,
      Provider<DownloadRecordSpecialContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadRecordSpecialPresenter get() {
    // The provider values must be passed in constructor order: model, view, then Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static DownloadRecordSpecialPresenter_Factory create(
      Provider<DownloadRecordSpecialContract.Model> mModelProvider,
      Provider<DownloadRecordSpecialContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadRecordSpecialPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static DownloadRecordSpecialPresenter newInstance(
      DownloadRecordSpecialContract.Model mModel, DownloadRecordSpecialContract.View mBaseView,
      Application mApplication) {
    return new DownloadRecordSpecialPresenter(mModel, mBaseView, mApplication);
  }
}
