/*
 * Supplies ThingsApplyListPresenter instances to Dagger. get() asks the model, view and
 * Application providers for values and hands them to newInstance, which calls the presenter's
 * constructor. create only wraps the three providers, and newInstance can be called directly when
 * the values are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApplyListPresenter_Factory implements Factory<ThingsApplyListPresenter> {
  private final Provider<ThingsApplyListContract.Model> mModelProvider;

  private final Provider<ThingsApplyListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsApplyListPresenter_Factory(Provider<ThingsApplyListContract.Model> mModelProvider,
      Provider<ThingsApplyListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsApplyListPresenter get() {
    // No caching happens here; each call asks the providers again and constructs a fresh
    // presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ThingsApplyListPresenter_Factory create(
      Provider<ThingsApplyListContract.Model> mModelProvider,
      Provider<ThingsApplyListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsApplyListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ThingsApplyListPresenter newInstance(ThingsApplyListContract.Model mModel,
      ThingsApplyListContract.View mBaseView, Application application) {
    return new ThingsApplyListPresenter(mModel, mBaseView, application);
  }
}
