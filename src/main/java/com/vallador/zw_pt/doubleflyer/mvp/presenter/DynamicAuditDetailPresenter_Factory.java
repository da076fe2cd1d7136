/*
 * Builds DynamicAuditDetailPresenter instances for dependency injection. A get() call resolves the
 * model, the view and the Application from their providers and hands them to the presenter
 * constructor through newInstance. create builds a factory around a set of providers, while
 * newInstance constructs a presenter directly when the values are already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DynamicAuditDetailPresenter_Factory
    implements Factory<DynamicAuditDetailPresenter> {
  // These providers are resolved on each get() call, so the presenter receives whatever values the
  // injection graph supplies at that time.
  private final Provider<DynamicAuditDetailContract.Model> mModelProvider;

  private final Provider<DynamicAuditDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DynamicAuditDetailPresenter_Factory(
      Provider<DynamicAuditDetailContract.Model> mModelProvider,
      Provider<DynamicAuditDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicAuditDetailPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DynamicAuditDetailPresenter_Factory create(
      Provider<DynamicAuditDetailContract.Model> mModelProvider,
      Provider<DynamicAuditDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DynamicAuditDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  // Creates a presenter from values that are already resolved, skipping the providers. Only the
  // constructor runs here.
  public static DynamicAuditDetailPresenter newInstance(
      DynamicAuditDetailContract.Model mModel,
      DynamicAuditDetailContract.View mBaseView,
      Application application) {
    return new DynamicAuditDetailPresenter(mModel, mBaseView, application);
  }
}
