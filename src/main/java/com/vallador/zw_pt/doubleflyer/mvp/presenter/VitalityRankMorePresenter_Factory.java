/*
 * Dagger factory for VitalityRankMorePresenter. It stores providers for the model, view and
 * Application, and get() reads each one per call and forwards the values through newInstance to
 * the presenter's injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankMoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalityRankMorePresenter_Factory implements Factory<VitalityRankMorePresenter> {
  private final Provider<VitalityRankMoreContract.Model> mModelProvider;

  private final Provider<VitalityRankMoreContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public VitalityRankMorePresenter_Factory(
      Provider<VitalityRankMoreContract.Model> mModelProvider,
      Provider<VitalityRankMoreContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VitalityRankMorePresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Builds a factory around the providers, and nothing is read from them until get() is called.
   */
  public static VitalityRankMorePresenter_Factory create(
      Provider<VitalityRankMoreContract.Model> mModelProvider,
      Provider<VitalityRankMoreContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new VitalityRankMorePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from already-resolved values, and get() also goes through this
   * method.
   */
  public static VitalityRankMorePresenter newInstance(
      VitalityRankMoreContract.Model mModel,
      VitalityRankMoreContract.View mBaseView,
      Application application) {
    return new VitalityRankMorePresenter(mModel, mBaseView, application);
  }
}
