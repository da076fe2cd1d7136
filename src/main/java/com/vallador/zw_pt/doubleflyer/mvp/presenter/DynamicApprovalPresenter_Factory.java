/*
 * Builds DynamicApprovalPresenter instances for dependency injection. Each get() call reads the
 * model, view and Application providers and passes their values to the presenter constructor
 * through newInstance. create wraps a set of providers in a new factory, and newInstance builds a
 * presenter from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicApprovalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DynamicApprovalPresenter_Factory implements Factory<DynamicApprovalPresenter> {
  // Each of the three providers is read again on every get() call, not stored as a value when the
  // factory is built.
  private final Provider<DynamicApprovalContract.Model> mModelProvider;

  private final Provider<DynamicApprovalContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DynamicApprovalPresenter_Factory(
      Provider<DynamicApprovalContract.Model> mModelProvider,
      Provider<DynamicApprovalContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicApprovalPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DynamicApprovalPresenter_Factory create(
      Provider<DynamicApprovalContract.Model> mModelProvider,
      Provider<DynamicApprovalContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DynamicApprovalPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  // Builds a presenter straight from the given values. No provider lookup takes place here.
  public static DynamicApprovalPresenter newInstance(
      DynamicApprovalContract.Model mModel,
      DynamicApprovalContract.View mBaseView,
      Application application) {
    return new DynamicApprovalPresenter(mModel, mBaseView, application);
  }
}
