/*
 * Builds ApprovedVacatePresenter instances through Dagger's Factory interface. get() pulls the
 * model, view and Application from the stored providers and passes them to newInstance, which
 * invokes the presenter constructor. create builds a factory from three providers, and newInstance
 * can be used alone with ready values. No state other than the three final provider references is
 * held.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedVacatePresenter_Factory
    implements Factory<ApprovedVacatePresenter> {
  private final Provider<ApprovedVacateContract.Model> mModelProvider;

  private final Provider<ApprovedVacateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovedVacatePresenter_Factory(
      Provider<ApprovedVacateContract.Model> mModelProvider,
      Provider<ApprovedVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovedVacatePresenter get() {
    // Each call asks every provider again, so the presenter gets whatever instances the providers'
    // scoping yields.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ApprovedVacatePresenter_Factory create(
      Provider<ApprovedVacateContract.Model> mModelProvider,
      Provider<ApprovedVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovedVacatePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ApprovedVacatePresenter newInstance(ApprovedVacateContract.Model mModel,
      ApprovedVacateContract.View mBaseView, Application mApplication) {
    return new ApprovedVacatePresenter(mModel, mBaseView, mApplication);
  }
}
