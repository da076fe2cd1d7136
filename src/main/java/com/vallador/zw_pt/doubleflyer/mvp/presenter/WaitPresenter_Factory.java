/*
 * Builds WaitPresenter instances for dependency injection. It holds one Provider each for the
 * model, the view and the Application, and each get() passes fresh values from them to the
 * constructor through newInstance. create only wraps the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPresenter_Factory implements Factory<WaitPresenter> {
  private final Provider<WaitContract.Model> mModelProvider;

  private final Provider<WaitContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public WaitPresenter_Factory(
      Provider<WaitContract.Model> mModelProvider,
      Provider<WaitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaitPresenter get() {
    // Arguments follow the constructor's order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static WaitPresenter_Factory create(
      Provider<WaitContract.Model> mModelProvider,
      Provider<WaitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new WaitPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static WaitPresenter newInstance(WaitContract.Model mModel, WaitContract.View mBaseView,
      Application application) {
    return new WaitPresenter(mModel, mBaseView, application);
  }
}
