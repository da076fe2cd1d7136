/*
 * Builds DayCheckRemarkSettingPresenter for Dagger injection from providers of the contract model,
 * the view and the Application. get pulls one value from each provider and passes them to
 * newInstance, which calls the injectable constructor, so each call to get returns a new
 * presenter. create wraps the three providers in a factory instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckRemarkSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckRemarkSettingPresenter_Factory implements Factory<DayCheckRemarkSettingPresenter> {
  private final Provider<DayCheckRemarkSettingContract.Model> mModelProvider;

  private final Provider<DayCheckRemarkSettingContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DayCheckRemarkSettingPresenter_Factory(
      Provider<DayCheckRemarkSettingContract.Model> mModelProvider,
      Provider<DayCheckRemarkSettingContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DayCheckRemarkSettingPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DayCheckRemarkSettingPresenter_Factory create(
      Provider<DayCheckRemarkSettingContract.Model> mModelProvider,
      Provider<DayCheckRemarkSettingContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DayCheckRemarkSettingPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Constructs the presenter from ready values, with no providers involved; get goes through this
   * method, so both paths build the presenter the same way.
   */
  public static DayCheckRemarkSettingPresenter newInstance(DayCheckRemarkSettingContract.Model model,
      DayCheckRemarkSettingContract.View rootView, Application application) {
    return new DayCheckRemarkSettingPresenter(model, rootView, application);
  }
}
