/*
 * Dagger factory for WorkTabPresenter. It holds four providers: model, view, Application and
 * SharedPreferences. The preferences matter because the presenter reads its dialog flag from them
 * in the constructor. Each get() pulls a value from every provider and builds a new presenter
 * through newInstance, with no caching here. create only wraps the providers, and newInstance
 * calls the constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabPresenter_Factory implements Factory<WorkTabPresenter> {
  private final Provider<WorkTabContract.Model> mModelProvider;

  private final Provider<WorkTabContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreProvider;

  public WorkTabPresenter_Factory(
      Provider<WorkTabContract.Model> mModelProvider,
      Provider<WorkTabContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreProvider = mSharedPreProvider;
  }

  @Override
  public WorkTabPresenter get() {
    // Provider order must match the constructor: model, view, application, preferences.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mSharedPreProvider.get());
  }

  public static WorkTabPresenter_Factory create(
      Provider<WorkTabContract.Model> mModelProvider,
      Provider<WorkTabContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    return new WorkTabPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mSharedPreProvider);
  }

  /**
   * Builds a presenter from values the caller already holds. The constructor reads the preferences
   * right away, so mSharedPre must not be null.
   */
  public static WorkTabPresenter newInstance(
      WorkTabContract.Model mModel,
      WorkTabContract.View mBaseView,
      Application mApplication,
      SharedPreferences mSharedPre) {
    return new WorkTabPresenter(mModel, mBaseView, mApplication, mSharedPre);
  }
}
