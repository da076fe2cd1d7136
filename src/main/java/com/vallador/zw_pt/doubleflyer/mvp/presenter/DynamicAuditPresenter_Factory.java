/*
 * Dagger factory that builds a DynamicAuditPresenter from three providers. get pulls a model, view
 * and Application from the providers on every call and passes them through newInstance, so each
 * call yields a new presenter. create only wraps the providers, and newInstance calls the
 * constructor directly for callers that already hold the values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAuditPresenter_Factory implements Factory<DynamicAuditPresenter> {
  private final Provider<DynamicAuditContract.Model> mModelProvider;

  private final Provider<DynamicAuditContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DynamicAuditPresenter_Factory(
      Provider<DynamicAuditContract.Model> mModelProvider,
      Provider<DynamicAuditContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicAuditPresenter get() {
    // Argument order matches the constructor: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DynamicAuditPresenter_Factory create(
      Provider<DynamicAuditContract.Model> mModelProvider,
      Provider<DynamicAuditContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DynamicAuditPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static DynamicAuditPresenter newInstance(
      DynamicAuditContract.Model model, DynamicAuditContract.View rootView, Application application) {
    return new DynamicAuditPresenter(model, rootView, application);
  }
}
