/*
 * Builds SiteManagePresenter instances from three providers through its constructor. It has no
 * field-injection step, because SiteManagePresenter declares no injected fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteManagePresenter_Factory implements Factory<SiteManagePresenter> {
  private final Provider<SiteManageContract.Model> mModelProvider;

  private final Provider<SiteManageContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SiteManagePresenter_Factory(
      Provider<SiteManageContract.Model> mModelProvider,
      Provider<SiteManageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiteManagePresenter get() {
    // Asks each provider for a value on every call, so every get() returns a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SiteManagePresenter_Factory create(
      Provider<SiteManageContract.Model> mModelProvider,
      Provider<SiteManageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SiteManagePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Static constructor call that callers can use without a factory instance.
   */
  public static SiteManagePresenter newInstance(SiteManageContract.Model model, SiteManageContract.View view, Application application) {
    return new SiteManagePresenter(model, view, application);
  }
}
