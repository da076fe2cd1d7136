/*
 * Dagger factory that creates FinishPresenter from model, view and Application providers. get()
 * reads all three providers on each call and passes them to newInstance, which runs the injected
 * constructor, so every call yields a new presenter. create() only stores the providers for later
 * use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FinishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishPresenter_Factory implements Factory<FinishPresenter> {
  private final Provider<FinishContract.Model> mModelProvider;

  private final Provider<FinishContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public FinishPresenter_Factory(
      Provider<FinishContract.Model> mModelProvider,
      Provider<FinishContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FinishPresenter get() {
    // Arguments follow the constructor order: model, view, then Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static FinishPresenter_Factory create(Provider<FinishContract.Model> mModelProvider,
      Provider<FinishContract.View> mBaseViewProvider, Provider<Application> applicationProvider) {
    return new FinishPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static FinishPresenter newInstance(FinishContract.Model model,
      FinishContract.View rootView, Application application) {
    return new FinishPresenter(model, rootView, application);
  }
}
