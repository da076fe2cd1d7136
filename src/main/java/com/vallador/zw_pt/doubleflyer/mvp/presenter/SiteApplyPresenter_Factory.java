/*
 * Dagger factory for SiteApplyPresenter: each get() pulls the model, view and Application from
 * their providers and calls the constructor, so every call yields a new presenter.
 * SiteApplyPresenter has no injected fields, so construction is the whole job.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteApplyPresenter_Factory implements Factory<SiteApplyPresenter> {
  private final Provider<SiteApplyContract.Model> mModelProvider;

  private final Provider<SiteApplyContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SiteApplyPresenter_Factory(
      Provider<SiteApplyContract.Model> mModelProvider,
      Provider<SiteApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiteApplyPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * create only stores the three providers; newInstance is the static path that builds a presenter
   * from ready values.
   */
  public static SiteApplyPresenter_Factory create(
      Provider<SiteApplyContract.Model> mModelProvider,
      Provider<SiteApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SiteApplyPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static SiteApplyPresenter newInstance(
      SiteApplyContract.Model model, SiteApplyContract.View rootView, Application application) {
    return new SiteApplyPresenter(model, rootView, application);
  }
}
