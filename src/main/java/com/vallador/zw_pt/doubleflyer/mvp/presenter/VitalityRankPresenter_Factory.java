/*
 * Dagger factory for VitalityRankPresenter. It keeps providers for the model, view and
 * Application, and each get() resolves all three and builds a presenter through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalityRankPresenter_Factory implements Factory<VitalityRankPresenter> {
  private final Provider<VitalityRankContract.Model> mModelProvider;

  private final Provider<VitalityRankContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public VitalityRankPresenter_Factory(
      Provider<VitalityRankContract.Model> mModelProvider,
      Provider<VitalityRankContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VitalityRankPresenter get() {
    // A new presenter object is built on every call, so any single-instance behaviour must come
    // from whatever holds this factory.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them, and values are fetched later, on each get().
   */
  public static VitalityRankPresenter_Factory create(
      Provider<VitalityRankContract.Model> mModelProvider,
      Provider<VitalityRankContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new VitalityRankPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static VitalityRankPresenter newInstance(
      VitalityRankContract.Model mModel,
      VitalityRankContract.View mBaseView,
      Application application) {
    return new VitalityRankPresenter(mModel, mBaseView, application);
  }
}
