/*
 * Builds DownloadPresenter instances for Dagger from four providers, one for each constructor
 * argument. get() takes a current value from each provider and passes the values to newInstance.
 * The static create method builds the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.zw.baselibrary.base.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<DownloadContract.Model> mModelProvider;

  private final Provider<DownloadContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppMangerProvider;

  public DownloadPresenter_Factory(
      Provider<DownloadContract.Model> mModelProvider,
      Provider<DownloadContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppMangerProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppMangerProvider = mAppMangerProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Providers are read in constructor order: model, view, application, app manager. Each call
    // builds a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mAppMangerProvider.get());
  }

  public static DownloadPresenter_Factory create(
      Provider<DownloadContract.Model> mModelProvider,
      Provider<DownloadContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppMangerProvider) {
    return new DownloadPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mAppMangerProvider);
  }

  public static DownloadPresenter newInstance(DownloadContract.Model model,
      DownloadContract.View rootView, Application mApplication, AppManager mAppManger) {
    // This is the only call to the constructor, so changes to the constructor's parameters must be
    // made here as well.
    return new DownloadPresenter(model, rootView, mApplication, mAppManger);
  }
}
