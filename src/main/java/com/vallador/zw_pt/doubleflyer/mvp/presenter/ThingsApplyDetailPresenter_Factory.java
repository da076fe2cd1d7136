/*
 * Supplies ThingsApplyDetailPresenter instances to Dagger. On every get() call it asks the three
 * providers held from construction for a model, a view and the Application, and newInstance passes
 * them to the presenter's constructor. create only wraps the providers, so no presenter is built
 * until get() runs. Callers that already hold the three values can use newInstance and skip the
 * providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApplyDetailPresenter_Factory implements Factory<ThingsApplyDetailPresenter> {
  private final Provider<ThingsApplyDetailContract.Model> mModelProvider;

  private final Provider<ThingsApplyDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ThingsApplyDetailPresenter_Factory(Provider<ThingsApplyDetailContract.Model> mModelProvider,
      Provider<ThingsApplyDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThingsApplyDetailPresenter get() {
    // Each call asks all three providers again, so whether the same model or view comes back
    // depends on how those providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ThingsApplyDetailPresenter_Factory create(
      Provider<ThingsApplyDetailContract.Model> mModelProvider,
      Provider<ThingsApplyDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ThingsApplyDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ThingsApplyDetailPresenter newInstance(ThingsApplyDetailContract.Model mModel,
      ThingsApplyDetailContract.View mBaseView, Application mApplication) {
    return new ThingsApplyDetailPresenter(mModel, mBaseView, mApplication);
  }
}
