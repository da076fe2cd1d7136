/*
 * Builds OverTimeDetailPresenter instances for Dagger. The three providers held here are asked for
 * a model, a view and the Application each time get() runs, and those values go through
 * newInstance to the presenter's constructor. create() only wraps the providers, so nothing is
 * built until get() is called. No instance is kept here, so any reuse depends on the providers or
 * the enclosing component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeDetailPresenter_Factory implements Factory<OverTimeDetailPresenter> {
  private final Provider<OverTimeDetailContract.Model> mModelProvider;

  private final Provider<OverTimeDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimeDetailPresenter_Factory(Provider<OverTimeDetailContract.Model> mModelProvider,
      Provider<OverTimeDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimeDetailPresenter get() {
    // Providers are queried in constructor-argument order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimeDetailPresenter_Factory create(
      Provider<OverTimeDetailContract.Model> mModelProvider,
      Provider<OverTimeDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimeDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimeDetailPresenter newInstance(OverTimeDetailContract.Model mModel,
      OverTimeDetailContract.View mBaseView, Application application) {
    // Static so callers holding the three values can build a presenter without any providers.
    return new OverTimeDetailPresenter(mModel, mBaseView, application);
  }
}
