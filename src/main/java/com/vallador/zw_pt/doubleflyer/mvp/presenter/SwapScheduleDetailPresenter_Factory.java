/*
 * Builds SwapScheduleDetailPresenter instances for Dagger from four providers: model, view,
 * Application and Gson. Each get() call pulls a current value from every provider and passes them
 * to newInstance, which calls the injected constructor. create only wraps the providers in a new
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapScheduleDetailPresenter_Factory
    implements Factory<SwapScheduleDetailPresenter> {
  private final Provider<SwapScheduleDetailContract.Model> mModelProvider;

  private final Provider<SwapScheduleDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SwapScheduleDetailPresenter_Factory(
      Provider<SwapScheduleDetailContract.Model> mModelProvider,
      Provider<SwapScheduleDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SwapScheduleDetailPresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        applicationProvider.get(),
        gsonProvider.get());
  }

  public static SwapScheduleDetailPresenter_Factory create(
      Provider<SwapScheduleDetailContract.Model> mModelProvider,
      Provider<SwapScheduleDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SwapScheduleDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, gsonProvider);
  }

  /**
   * This is a direct constructor call with no providers involved, which allows a presenter to be
   * built from already resolved values.
   */
  public static SwapScheduleDetailPresenter newInstance(
      SwapScheduleDetailContract.Model mModel,
      SwapScheduleDetailContract.View mBaseView,
      Application application,
      Gson gson) {
    return new SwapScheduleDetailPresenter(mModel, mBaseView, application, gson);
  }
}
