/*
 * Supplies NoticeClassPresenter from providers of its model, view and Application. get() resolves
 * the three providers in constructor order and delegates to newInstance, which is the only place
 * the constructor is invoked. create() just stores the providers. No instance is cached, so each
 * get() builds a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeClassPresenter_Factory implements Factory<NoticeClassPresenter> {
  private final Provider<NoticeClassContract.Model> mModelProvider;

  private final Provider<NoticeClassContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NoticeClassPresenter_Factory(
      Provider<NoticeClassContract.Model> mModelProvider,
      Provider<NoticeClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeClassPresenter get() {
    // Each provider is resolved on every call. What a provider returns, new or shared, depends on
    // how it was bound.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static NoticeClassPresenter_Factory create(
      Provider<NoticeClassContract.Model> mModelProvider,
      Provider<NoticeClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NoticeClassPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * This mirrors the presenter constructor's parameters and must change whenever that constructor
   * does.
   */
  public static NoticeClassPresenter newInstance(
      NoticeClassContract.Model model, NoticeClassContract.View rootView, Application application) {
    return new NoticeClassPresenter(model, rootView, application);
  }
}
