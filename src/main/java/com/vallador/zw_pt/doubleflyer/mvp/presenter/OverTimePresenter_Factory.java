/*
 * Builds OverTimePresenter instances for Dagger. get() takes a model, a view and the Application
 * from the three stored providers and passes them through newInstance to the presenter's
 * constructor. create() only wraps the providers, and no presenter is kept here, so sharing
 * depends on the providers or the component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimePresenter_Factory implements Factory<OverTimePresenter> {
  private final Provider<OverTimeContract.Model> mModelProvider;

  private final Provider<OverTimeContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public OverTimePresenter_Factory(Provider<OverTimeContract.Model> mModelProvider,
      Provider<OverTimeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverTimePresenter get() {
    // Values are requested in the constructor's parameter order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static OverTimePresenter_Factory create(Provider<OverTimeContract.Model> mModelProvider,
      Provider<OverTimeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new OverTimePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static OverTimePresenter newInstance(OverTimeContract.Model mModel,
      OverTimeContract.View mBaseView, Application application) {
    return new OverTimePresenter(mModel, mBaseView, application);
  }
}
