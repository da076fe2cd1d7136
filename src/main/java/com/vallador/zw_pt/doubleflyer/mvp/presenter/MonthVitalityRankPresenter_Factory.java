/*
 * Builds MonthVitalityRankPresenter instances for Dagger from three providers. create only stores
 * the providers. get reads one value from each provider on every call and passes them to
 * newInstance, which calls the presenter's injected constructor. Nothing is cached here, so each
 * get returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MonthVitalityRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthVitalityRankPresenter_Factory implements Factory<MonthVitalityRankPresenter> {
  private final Provider<MonthVitalityRankContract.Model> mModelProvider;

  private final Provider<MonthVitalityRankContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public MonthVitalityRankPresenter_Factory(
      Provider<MonthVitalityRankContract.Model> mModelProvider,
      Provider<MonthVitalityRankContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonthVitalityRankPresenter get() {
    // Providers are read in constructor order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static MonthVitalityRankPresenter_Factory create(
      Provider<MonthVitalityRankContract.Model> mModelProvider,
      Provider<MonthVitalityRankContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers; no presenter is built until get is called.
    return new MonthVitalityRankPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static MonthVitalityRankPresenter newInstance(
      MonthVitalityRankContract.Model model,
      MonthVitalityRankContract.View rootView,
      Application application) {
    // Lets callers that already hold the three values build the presenter without providers.
    return new MonthVitalityRankPresenter(model, rootView, application);
  }
}
