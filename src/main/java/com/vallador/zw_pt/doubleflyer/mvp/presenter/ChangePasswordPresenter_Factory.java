/*
 * Produces ChangePasswordPresenter objects from providers of its model, view and Application.
 * get() draws one value from each provider on every call and hands them to newInstance, so each
 * call constructs a separate presenter. The static create method builds the factory around the
 * three providers, and newInstance builds a presenter straight from values already obtained.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordContract.Model> mModelProvider;

  private final Provider<ChangePasswordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordContract.Model> mModelProvider,
      Provider<ChangePasswordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordContract.Model> mModelProvider,
      Provider<ChangePasswordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePasswordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ChangePasswordPresenter newInstance(
      ChangePasswordContract.Model model, ChangePasswordContract.View rootView,
      Application application) {
    return new ChangePasswordPresenter(model, rootView, application);
  }
}
