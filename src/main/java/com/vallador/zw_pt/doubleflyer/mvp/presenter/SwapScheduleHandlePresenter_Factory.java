/*
 * Dagger factory that builds SwapScheduleHandlePresenter from four providers. get pulls a value
 * from each provider and passes them to newInstance, which calls the constructor with the same
 * argument order. create only wraps the providers, and newInstance can be called directly with
 * ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapScheduleHandlePresenter_Factory implements Factory<SwapScheduleHandlePresenter> {
  /**
   * Each provider is only asked for its value inside get, not when the factory is built.
   */
  private final Provider<SwapScheduleHandleContract.Model> mModelProvider;

  private final Provider<SwapScheduleHandleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheClient> mCacheClientProvider;

  public SwapScheduleHandlePresenter_Factory(
      Provider<SwapScheduleHandleContract.Model> mModelProvider,
      Provider<SwapScheduleHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheClientProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mCacheClientProvider = mCacheClientProvider;
  }

  @Override
  public SwapScheduleHandlePresenter get() {
    // This factory keeps no instance, so each get call builds a new presenter from freshly
    // provided values.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        applicationProvider.get(),
        mCacheClientProvider.get());
  }

  public static SwapScheduleHandlePresenter_Factory create(
      Provider<SwapScheduleHandleContract.Model> mModelProvider,
      Provider<SwapScheduleHandleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<CacheClient> mCacheClientProvider) {
    return new SwapScheduleHandlePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mCacheClientProvider);
  }

  public static SwapScheduleHandlePresenter newInstance(
      SwapScheduleHandleContract.Model model,
      SwapScheduleHandleContract.View baseView,
      Application application,
      CacheClient cacheClient) {
    return new SwapScheduleHandlePresenter(model, baseView, application, cacheClient);
  }
}
