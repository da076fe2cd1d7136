/*
 * Builds OverTimeManagerPresenter instances for Dagger. get() pulls a model, a view and the
 * Application from the three stored providers and hands them to newInstance, which calls the
 * presenter's constructor. create() only wraps the providers. Nothing is held between calls, so
 * whether a presenter is shared is up to the providers or the component using this factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeManagerPresenter_Factory implements Factory<OverTimeManagerPresenter> {
  private final Provider<OverTimeManagerContract.Model> mModelProvider;

  private final Provider<OverTimeManagerContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimeManagerPresenter_Factory(Provider<OverTimeManagerContract.Model> mModelProvider,
      Provider<OverTimeManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimeManagerPresenter get() {
    // The providers are read in the constructor's parameter order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimeManagerPresenter_Factory create(
      Provider<OverTimeManagerContract.Model> mModelProvider,
      Provider<OverTimeManagerContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimeManagerPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimeManagerPresenter newInstance(OverTimeManagerContract.Model mModel,
      OverTimeManagerContract.View mBaseView, Application application) {
    return new OverTimeManagerPresenter(mModel, mBaseView, application);
  }
}
