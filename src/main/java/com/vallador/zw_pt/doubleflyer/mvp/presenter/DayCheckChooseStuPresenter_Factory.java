/*
 * Builds DayCheckChooseStuPresenter for Dagger injection from three providers: the contract model,
 * the view and the Application. get asks each provider for a value and passes them to newInstance,
 * which calls the injectable constructor, so every call to get makes a fresh presenter. create is
 * the static entry point that wraps the providers in a factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckChooseStuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckChooseStuPresenter_Factory implements Factory<DayCheckChooseStuPresenter> {
  private final Provider<DayCheckChooseStuContract.Model> mModelProvider;

  private final Provider<DayCheckChooseStuContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DayCheckChooseStuPresenter_Factory(
      Provider<DayCheckChooseStuContract.Model> mModelProvider,
      Provider<DayCheckChooseStuContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DayCheckChooseStuPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DayCheckChooseStuPresenter_Factory create(
      Provider<DayCheckChooseStuContract.Model> mModelProvider,
      Provider<DayCheckChooseStuContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DayCheckChooseStuPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved; get routes through
   * here, so both paths construct the presenter the same way.
   */
  public static DayCheckChooseStuPresenter newInstance(DayCheckChooseStuContract.Model model,
      DayCheckChooseStuContract.View rootView, Application application) {
    return new DayCheckChooseStuPresenter(model, rootView, application);
  }
}
